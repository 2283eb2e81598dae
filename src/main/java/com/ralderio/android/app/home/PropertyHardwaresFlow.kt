/*
 * Adapts a flow of HUB6 device lists into pairs whose first item is the property id given at
 * construction.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyHUB6Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Pairs every emitted list with the property id it belongs to.
class PropertyHardwaresFlow(private val flow: Flow<List<PropertyHUB6Device>>, private val propertyId : Int) : Flow<Pair<Int, List<PropertyHUB6Device>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, List<PropertyHUB6Device>>>) {
        // Every collect call runs the upstream again, one pair per list, in upstream order; its
        // errors propagate.
        flow.collect {
            // For example, id 3 with an empty list emits (3, []).
            collector.emit(Pair(propertyId, it))
        }
    }
}
