/*
 * Filters pairs of a HUB6 device list and an Ecobee device list, each tagged with an Int. The
 * downstream collector receives a pair only when propertyId returns equal results for both halves,
 * and mismatching pairs are dropped silently without stopping collection.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import kotlinx.coroutines.flow.FlowCollector

class MatchingIdHub6PairCollector(
    private val downstream: FlowCollector<
            Pair<
                    Pair<Int, List<PropertyHUB6Device>>,
                    Pair<Int, List<PropertyEcobeeDevice>>
                    >
            >,
    private val outer: MatchingIdHub6PairFlow
) :
    FlowCollector<
            Pair<
                    Pair<Int, List<PropertyHUB6Device>>,
                    Pair<Int, List<PropertyEcobeeDevice>>
                    >
            > {
    // Only passes on pairs whose two halves belong to the same property
    override suspend fun emit(
        value: Pair<
                Pair<Int, List<PropertyHUB6Device>>,
                Pair<Int, List<PropertyEcobeeDevice>>
                >
    ) {
        // Equality is checked with ==, so both results must compare equal; the order of the two
        // halves is fixed by the pair's type.
        if (propertyId(value.first) == propertyId(value.second)) {
            downstream.emit(value)
        }
    }
}
