/*
 * Combines a property's device pair and a thermostat pair into a flow of thermostat lists tagged
 * with that property id.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.listEcobeeThermostats
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.ecobee.thermostat.Thermostat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ThermostatsFlatMap() {
    suspend fun invoke(collector: FlowCollector<Any?>, input: Pair<Pair<Int, List<PropertyEcobeeDevice>>, Pair<Int, List<Thermostat>>>) {
        val propertyId = propertyId(input.first)
        // Each pair's data is wrapped in a flow that emits once, so listEcobeeThermostats can take
        // both as flow inputs.
        val thermostats = listEcobeeThermostats(
            flowOf(data(input.first)),
            flowOf(data(input.second))
        )
        // The property id comes only from the first pair; each emitted list becomes (id, list),
        // for example (5, [a, b]).
        val result = thermostatDevices(thermostats, propertyId)
        result.collect(collector)
    }
}

/**
 * Tags every device list with the property it belongs to.
 */
fun thermostatDevices(devices: Flow<List<PropertyEcobeeDevice>>, propertyId: Int) =
    devices.map { propertyId to it }
