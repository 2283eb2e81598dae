package com.ralderio.android.app.device.data

/**
 * Data class, so equality and hashing compare owner, property and device type together.
 */
data class SelectedDeviceType(val ownerId: Int, val propertyId: Int, val deviceType: String)
