/*
 * Room access to property_hub6_devices: single and bulk inserts that overwrite on key conflict,
 * deletes by property or by device id, a transactional replace of one property's set, and a Flow
 * listing for each property.
 */
package com.ralderio.android.app.device.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyHUB6DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDevices(devices: List<PropertyHUB6Device>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDevice(device: PropertyHUB6Device)

    @Query("DELETE FROM property_hub6_devices WHERE property_id = :propertyId")
    suspend fun deleteDevices(propertyId: Int)

    /**
     * Removes every row with this device_id in all properties, not only one property's link.
     */
    @Query("DELETE FROM property_hub6_devices WHERE device_id = :deviceId")
    suspend fun deleteDevice(deviceId: Int)

    /**
     * The delete and the insert commit as one unit, so a failed insert keeps the old rows.
     */
    @Transaction
    suspend fun deleteAndAddDevices(propertyId: Int, devices: List<PropertyHUB6Device>) {
        deleteDevices(propertyId)
        addDevices(devices)
    }

    @Query("SELECT * FROM property_hub6_devices WHERE property_id = :propertyId")
    fun listDevices(propertyId: Int): Flow<List<PropertyHUB6Device>>
}
