/*
 * Forwards the id of each incoming property downstream; a null property sends null rather than
 * being dropped.
 */
package com.ralderio.android.app.home

import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.FlowCollector

class PropertyIdCollector(private val downstream: FlowCollector<Int?>): FlowCollector<Property?> {
    override suspend fun emit(value: Property?) {
        val result = value?.id
        downstream.emit(result)
    }
}
