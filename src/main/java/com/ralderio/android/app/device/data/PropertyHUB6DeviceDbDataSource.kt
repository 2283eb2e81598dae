/*
 * A singleton that passes calls from inside the module to PropertyHUB6DeviceDao. Each write runs
 * inside coroutineScope, which starts no new work here: it suspends the caller until the DAO call
 * ends and rethrows any failure from that call.
 */
package com.ralderio.android.app.device.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class PropertyHUB6DeviceDbDataSource @Inject constructor(
    private val propertyHUB6DeviceDao: PropertyHUB6DeviceDao
) {

    internal fun listDevices(propertyId: Int): Flow<List<PropertyHUB6Device>> {
        return propertyHUB6DeviceDao.listDevices(propertyId)
    }

    /**
     * This replaces the property's stored devices rather than adding to them.
     */
    internal suspend fun addDevices(propertyId: Int, devices: List<PropertyHUB6Device>) {
        coroutineScope {
            propertyHUB6DeviceDao.deleteAndAddDevices(propertyId, devices)
        }
    }

    internal suspend fun addDevice(device: PropertyHUB6Device) {
        coroutineScope {
            propertyHUB6DeviceDao.addDevice(device)
        }
    }

    internal suspend fun deleteDevice(deviceId: Int) {
        coroutineScope {
            propertyHUB6DeviceDao.deleteDevice(deviceId)
        }
    }
}
