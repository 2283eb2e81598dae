/*
 * Filters a stream of paired results, each half pairing an Int with a device or thermostat list. A
 * pair is forwarded to the downstream collector only when propertyId gives equal results for both
 * halves, and any other pair is dropped without error.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.FlowCollector

class MatchingIdEcobeePairCollector(
    private val downstream: FlowCollector<
            Pair<
                    Pair<Int, List<PropertyEcobeeDevice>>,
                    Pair<Int, List<Thermostat>>
                    >
            >,
    private val outer: MatchingIdEcobeePairFlow
) :
    FlowCollector<
            Pair<
                    Pair<Int, List<PropertyEcobeeDevice>>,
                    Pair<Int, List<Thermostat>>
                    >
            > {
    // Only passes on pairs whose two halves belong to the same property
    override suspend fun emit(
        value: Pair<
                Pair<Int, List<PropertyEcobeeDevice>>,
                Pair<Int, List<Thermostat>>
                >
    ) {
        // The comparison uses ==, so a mismatching pair emits nothing and collection simply
        // continues with the next upstream pair.
        if (propertyId(value.first) == propertyId(value.second)) {
            downstream.emit(value)
        }
    }
}
