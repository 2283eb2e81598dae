/*
 * Re-emits each value of the hardwares LiveData into the given collector; the pair argument is not
 * read.
 */
package com.ralderio.android.app.home

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

suspend fun MyHomeNavViewModel.collectHardwares(collector: FlowCollector<Any?>, value : Pair<*, *>) {
    // The LiveData flow never completes, so this suspends until cancelled.
    hardwaresLiveData()
            .asFlow()
            .collect {
                collector.emit(it)
            }
}
