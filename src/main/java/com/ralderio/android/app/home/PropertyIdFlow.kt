/*
 * Exposes a property stream as a stream of their ids, wrapping each collector in a new
 * PropertyIdCollector.
 */
package com.ralderio.android.app.home

import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PropertyIdFlow(private val source: Flow<Property?>): Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(PropertyIdCollector(collector))
    }
}
