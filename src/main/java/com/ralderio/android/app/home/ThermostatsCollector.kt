/*
 * Stores the thermostats it receives as Ecobee devices of the view model's current property,
 * reaching the view model through the owning ThermostatSync.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.utils.Log
import kotlinx.coroutines.flow.FlowCollector

class ThermostatsCollector(private val owner: ThermostatSync): FlowCollector<List<Thermostat>?> {
    override suspend fun emit(value: List<Thermostat>?) {
        Log.d(owner.owner.javaClass.simpleName, "thermostats: $value")
        // Without a current property nothing is stored; a null list still calls addEcobeeDevices,
        // with an empty list.
        owner.owner.propertyId?.let { propertyId ->
            if (value == null) {
                val devices = listOf<PropertyEcobeeDevice>()
                owner.owner.addEcobeeDevices(propertyId, devices)
            } else {
                // Each thermostat becomes one device, so three thermostats under property 7 give
                // three entries with propertyId 7.
                val devices = value.map {
                    PropertyEcobeeDevice(
                        propertyId = propertyId,
                        deviceId = it.id
                    )
                }
                owner.owner.addEcobeeDevices(propertyId, devices)
            }
        }
    }
}
