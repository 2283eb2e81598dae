/*
 * Adapts a flow of ecobee device lists into pairs whose first item is the property id given at
 * construction.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Pairs every emitted list with the property id it belongs to.
class PropertyEcobeeDevicesFlow(private val flow : Flow<List<PropertyEcobeeDevice>>, private val propertyId : Int) : Flow<Pair<Int, List<PropertyEcobeeDevice>>> {
    /**
     * Each collect call re-collects the upstream flow, emitting one pair per list in order;
     * upstream errors reach the caller.
     */
    override suspend fun collect(collector: FlowCollector<Pair<Int, List<PropertyEcobeeDevice>>>) {
        flow
                .collect {
                    // For example, id 7 with list [a, b] emits (7, [a, b]).
                    collector.emit(Pair(propertyId, it))
                }
    }
}
