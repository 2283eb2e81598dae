/*
 * Wraps an upstream flow of HUB6 and Ecobee device pairs as a Flow that routes every upstream
 * value through a MatchingIdHub6PairCollector, so callers only see pairs accepted by it. Work
 * starts only when collect is called.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchingIdHub6PairFlow(
    val upstream: Flow<
            Pair<
                    Pair<Int, List<PropertyHUB6Device>>,
                    Pair<Int, List<PropertyEcobeeDevice>>
                    >
            >
) : Flow<
        Pair<
                Pair<Int, List<PropertyHUB6Device>>,
                Pair<Int, List<PropertyEcobeeDevice>>
                >
        > {

    override suspend fun collect(
        collector: FlowCollector<
                Pair<
                        Pair<Int, List<PropertyHUB6Device>>,
                        Pair<Int, List<PropertyEcobeeDevice>>
                        >
                >
    ) {
        // A fresh collector wraps each caller's collector, keeping separate collections
        // independent of one another.
        upstream.collect(MatchingIdHub6PairCollector(collector, this))
    }
}
