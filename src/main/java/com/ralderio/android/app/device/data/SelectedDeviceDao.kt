package com.ralderio.android.app.device.data

import kotlinx.coroutines.flow.Flow

/**
 * Each lookup is keyed by owner and property, and returns a Flow instead of suspending once.
 */
interface SelectedDeviceDao {
    fun findSelectedEcobeeDevice(ownerId: Int, propertyId: Int): Flow<SelectedEcobeeDevice>

    suspend fun insertEcobeeDevice(device: SelectedEcobeeDevice)

    fun findSelectedHUB6Device(ownerId: Int, propertyId: Int): Flow<SelectedHUB6Device>

    suspend fun insertHUB6Device(device: SelectedHUB6Device)

    fun findSelectedDeviceType(ownerId: Int, propertyId: Int): Flow<SelectedDeviceType>

    suspend fun selectDeviceType(s: SelectedDeviceType)

    // Stores the device, then marks its type as the selected one for the owner's property.
    suspend fun selectEcobeeDevice(device: SelectedEcobeeDevice) {
        // The insert runs first, so if it throws, the selected type stays as it was.
        insertEcobeeDevice(device)
        selectDeviceType(
            SelectedDeviceType(
                ownerId = device.ownerId,
                propertyId = device.propertyId,
                type = ECOBEEDEVICE
            )
        )
    }

    // Stores the device, then marks its type as the selected one for the owner's property.
    suspend fun selectHUB6Device(device: SelectedHUB6Device) {
        // As in selectEcobeeDevice, a failed insert leaves the selected type unchanged.
        insertHUB6Device(device)
        selectDeviceType(
            SelectedDeviceType(
                ownerId = device.ownerId,
                propertyId = device.propertyId,
                type = HUB6DEVICE
            )
        )
    }
}
