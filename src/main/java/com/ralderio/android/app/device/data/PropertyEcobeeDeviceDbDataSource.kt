/*
 * A singleton that passes calls from inside the module to PropertyEcobeeDeviceDao, reading and
 * writing by property id.
 */
package com.ralderio.android.app.device.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class PropertyEcobeeDeviceDbDataSource @Inject constructor(
    private val propertyEcobeeDeviceDao: PropertyEcobeeDeviceDao
) {

    internal fun listDevices(propertyId: Int): Flow<List<PropertyEcobeeDevice>> {
        return propertyEcobeeDeviceDao.listDevices(propertyId)
    }

    /**
     * Despite its name, this replaces every stored row for propertyId instead of appending,
     * because it goes through deleteAndAddDevices.
     */
    internal suspend fun addDevices(propertyId: Int, devices: List<PropertyEcobeeDevice>) {
        propertyEcobeeDeviceDao.deleteAndAddDevices(propertyId, devices)
    }

    internal suspend fun deleteDevices(propertyId: Int) {
        coroutineScope {
            propertyEcobeeDeviceDao.deleteDevices(propertyId)
        }
    }
}
