package com.ralderio.android.app.device.data

/**
 * A HUB6 selection needs hardware and partition; equality compares all four ids.
 */
data class SelectedHUB6Device(val ownerId: Int, val propertyId: Int, val hardwareId: Int, val partitionId: Int):
    SelectedDevice()
