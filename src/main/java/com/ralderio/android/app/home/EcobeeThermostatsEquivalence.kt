/*
 * Treats two ecobee-device-list pairs as equivalent when the property ids, the list lengths and
 * the thermostat ids at each position all match.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice

object EcobeeThermostatsEquivalence : (Pair<Int, List<PropertyEcobeeDevice>>, Pair<Int, List<PropertyEcobeeDevice>>) -> Boolean {
    override fun invoke(old: Pair<Int, List<PropertyEcobeeDevice>>, pair: Pair<Int, List<PropertyEcobeeDevice>>): Boolean {
        if(old.propertyId() != pair.propertyId()) { return false }
        if(old.data().size != pair.data().size) { return false }
        for(i in old.data().indices) {
            val oldDevice = old.data()[i]
            val newDevice = pair.data()[i]
            // Unlike EcobeeDevicesEquivalence, device and property ids of the devices are ignored;
            // only thermostat ids decide.
            if(oldDevice.requireThermostat().id != newDevice.requireThermostat().id) {
                return false
            }
        }

        return true
    }
}
