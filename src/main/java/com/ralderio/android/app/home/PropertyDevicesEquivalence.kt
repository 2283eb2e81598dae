/*
 * Decides whether two property device lists are equivalent: same property id, same length, and at
 * each position the same concrete class and deviceId.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

object PropertyDevicesEquivalence : (Pair<Int, List<PropertyDevice>>, Pair<Int, List<PropertyDevice>>) -> Boolean {
    override fun invoke(old: Pair<Int, List<PropertyDevice>>, pair: Pair<Int, List<PropertyDevice>>): Boolean {
        if(old.propertyId() != pair.propertyId()) { return false }
        // Comparing lengths first keeps the indexed reads of the new list in bounds.
        if(old.data().size != pair.data().size) { return false }
        for(i in old.data().indices) {
            val oldDevice = old.data()[i]
            val newDevice = pair.data()[i]
            // Check device type has changed
            if(oldDevice::class != newDevice::class) { return false }
            when {
                // The class check above means both devices share a type here; devices of any other
                // class match on class alone, since no branch compares them.
                oldDevice is PropertyHUB6Device && newDevice is PropertyHUB6Device -> {
                    // Check id has changed
                    if(oldDevice.deviceId != newDevice.deviceId) { return false }
                }
                oldDevice is PropertyEcobeeDevice && newDevice is PropertyEcobeeDevice -> {
                    // Check id has changed
                    if(oldDevice.deviceId != newDevice.deviceId) { return false }
                }
            }
        }

        // Two empty lists with the same property id are equivalent.
        return true
    }
}
