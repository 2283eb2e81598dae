package com.ralderio.android.app.device.data

import kotlinx.coroutines.flow.Flow

interface PropertyHUB6DeviceDao {
    suspend fun addDevices(devices: List<PropertyHUB6Device>)

    suspend fun addDevice(device: PropertyHUB6Device)

    suspend fun deleteDevices(propertyId: Int)

    suspend fun deleteDevice(deviceId: Int)

    /**
     * Deletes before adding so the list replaces the property's devices; an empty list clears
     * them.
     */
    suspend fun deleteAndAddDevices(propertyId: Int, devices: List<PropertyHUB6Device>) {
        deleteDevices(propertyId)
        addDevices(devices)
    }

    fun listDevices(propertyId: Int): Flow<List<PropertyHUB6Device>>
}
