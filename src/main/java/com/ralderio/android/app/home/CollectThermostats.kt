package com.ralderio.android.app.home

import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes, passing every emitted pair to thermostatsCollector().
 */
suspend fun MyHomeNavViewModel.collectThermostats(thermostats: Flow<Pair<Int, List<Thermostat>>>) {
    thermostats.collect(thermostatsCollector())
}
