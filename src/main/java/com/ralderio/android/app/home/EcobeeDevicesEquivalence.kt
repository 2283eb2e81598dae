/*
 * Decides whether two property and ecobee-device-list pairs are equivalent: same propertyId(),
 * same length, and matching ids at each position.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice

object EcobeeDevicesEquivalence : (Pair<Int, List<PropertyEcobeeDevice>>, Pair<Int, List<PropertyEcobeeDevice>>) -> Boolean {
    override fun invoke(old: Pair<Int, List<PropertyEcobeeDevice>>, pair: Pair<Int, List<PropertyEcobeeDevice>>): Boolean {
        if(old.propertyId() != pair.propertyId()) { return false }
        // Checking length first keeps the indexed reads of the new list in bounds.
        if(old.data().size != pair.data().size) { return false }
        for(i in old.data().indices) {
            val oldDevice = old.data()[i]
            val newDevice = pair.data()[i]
            // Order matters, so reordered devices count as changed; any other device fields are
            // ignored.
            if(oldDevice.propertyId != newDevice.propertyId || oldDevice.deviceId != newDevice.deviceId) {
                return false
            }
        }

        return true
    }
}
