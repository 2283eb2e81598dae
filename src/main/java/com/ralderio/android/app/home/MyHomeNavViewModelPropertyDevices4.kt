/*
 * Decides whether two (property id, devices) emissions match by comparing id, then length, then
 * each position's class and identifying fields, returning false at the first difference and true
 * only when every position agrees.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

// Returns true when both emissions describe the same property and the same devices in the same order.
fun propertyDevicesChanged(oldPair: Pair<Int, List<PropertyDevice>>, pair: Pair<Int, List<PropertyDevice>>): Boolean {
    if (oldPair.propertyId() != pair.propertyId()) return false

    if (oldPair.data().size != pair.data().size) return false

    for (i in 0 until oldPair.data().size) {
        val old = oldPair.data()[i]
        val new = pair.data()[i]

        // Class is checked first; the branches below then compare only the fields that identify
        // each class.
        if (old::class != new::class) return false

        // HUB6 devices match on partition id and partition name; hardware and other fields are not
        // compared.
        if (old is PropertyHUB6Device && new is PropertyHUB6Device) {
            if (old.requirePartition().id != new.requirePartition().id) return false
            if (old.requirePartition().partitionName != new.requirePartition().partitionName) return false
        } else if (old is PropertyEcobeeDevice && new is PropertyEcobeeDevice) {
            // Ecobee devices match on thermostat id alone.
            if (old.requireThermostat().id != new.requireThermostat().id) return false
        }
    }

    return true
}
