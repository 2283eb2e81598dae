package com.ralderio.android.app.device.data

import kotlinx.coroutines.flow.Flow

interface PropertyEcobeeDeviceDao {
    suspend fun deleteDevices(propertyId: Int)

    suspend fun addDevices(devices: List<PropertyEcobeeDevice>)

    /**
     * Replaces the property's device set: deleting first drops stale devices, and an empty list
     * leaves none.
     */
    suspend fun deleteAndAddDevices(propertyId: Int, devices: List<PropertyEcobeeDevice>) {
        deleteDevices(propertyId)
        addDevices(devices)
    }

    fun listDevices(propertyId: Int): Flow<List<PropertyEcobeeDevice>>
}
