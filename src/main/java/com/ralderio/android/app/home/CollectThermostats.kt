/*
 * Collects a flow of property-id and thermostat-list pairs into the view model, writing every
 * emitted pair to the debug log and nothing else.
 */
package com.ralderio.android.app.home

import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.utils.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun MyHomeNavViewModel.collectThermostats(thermostats: Flow<Pair<Int, List<Thermostat>>>) {
    thermostats.collect(thermostatsCollector())
}

/**
 * Logs each thermostat list with the property it was fetched for.
 */
fun MyHomeNavViewModel.thermostatsCollector() = object : FlowCollector<Pair<Int, List<Thermostat>>> {
    override suspend fun emit(value: Pair<Int, List<Thermostat>>) {
        // The log tag is the simple class name of the receiving view model, not of the anonymous
        // collector.
        Log.d(this@thermostatsCollector.javaClass.simpleName, "thermostats: $value")
    }
}
