/*
 * Tells whether two possibly null devices are the same selection: both HUB6 with equal property,
 * hardware and partition ids, or both ecobee with equal property and device ids; null, mixed types
 * or any mismatch give false.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

fun selectedDeviceMatches(deviceA: PropertyDevice?, deviceB: PropertyDevice?): Boolean {
    if (deviceA is PropertyHUB6Device && deviceB is PropertyHUB6Device) {
        if (deviceA.propertyId == deviceB.propertyId &&
            deviceA.requireHardware().id == deviceB.requireHardware().id &&
            deviceA.requirePartition().id == deviceB.requirePartition().id) {
            return true
        }
    } else if (deviceA is PropertyEcobeeDevice && deviceB is PropertyEcobeeDevice) {
        if (deviceA.propertyId == deviceB.propertyId &&
            deviceA.deviceId == deviceB.deviceId) {
            return true
        }
    }
    return false
}
