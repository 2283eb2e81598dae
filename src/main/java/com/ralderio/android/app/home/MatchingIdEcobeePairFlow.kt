/*
 * Wraps an upstream flow of Ecobee device and thermostat pairs as a Flow that collects the
 * upstream through a MatchingIdEcobeePairCollector, so callers receive only the pairs that
 * collector lets through. Nothing runs until collect is called.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchingIdEcobeePairFlow(
    val upstream: Flow<
            Pair<
                    Pair<Int, List<PropertyEcobeeDevice>>,
                    Pair<Int, List<Thermostat>>
                    >
            >
) : Flow<
        Pair<
                Pair<Int, List<PropertyEcobeeDevice>>,
                Pair<Int, List<Thermostat>>
                >
        > {

    override suspend fun collect(
        collector: FlowCollector<
                Pair<
                        Pair<Int, List<PropertyEcobeeDevice>>,
                        Pair<Int, List<Thermostat>>
                        >
                >
    ) {
        // Each collect builds a new collector around the caller's collector, so separate
        // collections share no filter state.
        upstream.collect(MatchingIdEcobeePairCollector(collector, this))
    }
}
