/*
 * Adapts a flow of thermostat lists into pairs whose first item is the property id given at
 * construction.
 */
package com.ralderio.android.app.home

import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

// Pairs every emitted list with the property id it belongs to.
class ThermostatsFlow(private val flow : Flow<List<Thermostat>>, private val propertyId : Int) : Flow<Pair<Int, List<Thermostat>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Int, List<Thermostat>>>) {
        // Every collect call runs the upstream again, one pair per list, in upstream order; its
        // errors propagate.
        flow
                .collect {
                    // For example, id 5 with list [t] emits (5, [t]).
                    collector.emit(Pair(propertyId, it))
                }
    }
}
