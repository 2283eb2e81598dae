package com.ralderio.android.app.device.data

/**
 * Ecobee devices are keyed by a String id, unlike the Int hardware id of HUB6 devices.
 */
data class SelectedEcobeeDevice(val ownerId: Int, val propertyId: Int, val deviceId: String):
    SelectedDevice()
