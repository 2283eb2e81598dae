package com.ralderio.android.app.home

import com.ralderio.android.app.device.listEcobeeThermostats
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class ThermostatsFlatMap() {
    suspend fun invoke(collector: FlowCollector<Any?>, input: Pair<Pair<Int, Any?>, Pair<Int, Any?>>) {
        val propertyId = propertyId(input.first)
        // The property id is read from the first pair only, while both pairs' data are wrapped as
        // one-value flows.
        val thermostats = listEcobeeThermostats(
            flowOf(data(input.first)),
            flowOf(data(input.second))
        )
        val result = thermostatDevices(thermostats, propertyId)
        result.collect(collector)
    }
}
