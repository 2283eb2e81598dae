package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first request-confirm action of each list, or null if there is none.
 */
@InternalCoroutinesApi
internal class DispatchViewModelMap4(
    private val flow: Flow<List<GroundAction>>
) : Flow<GroundAction?> {
    /**
     * Upstream lists map one to one, and only the first matching action in each list is passed on.
     */
    override suspend fun collect(collector: FlowCollector<GroundAction?>): Unit =
            flow.collect(collector = DispatchViewModelMap4Collector(collector, this))
}
