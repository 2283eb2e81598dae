/*
 * Room queries on property_ecobee_devices keyed by property id: listDevices returns a Flow that
 * emits again when the table changes, and deleteAndAddDevices replaces a property's whole device
 * set with a new list.
 */
package com.ralderio.android.app.device.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PropertyEcobeeDeviceDao {
    @Query("DELETE FROM property_ecobee_devices WHERE property_id = :propertyId")
    suspend fun deleteDevices(propertyId: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addDevices(devices: List<PropertyEcobeeDevice>)

    /**
     * Both steps commit together, so if the insert fails the old rows for the property are kept.
     */
    @Transaction
    suspend fun deleteAndAddDevices(propertyId: Int, devices: List<PropertyEcobeeDevice>) {
        deleteDevices(propertyId)
        addDevices(devices)
    }

    @Query("SELECT * FROM property_ecobee_devices WHERE property_id = :propertyId")
    fun listDevices(propertyId: Int): Flow<List<PropertyEcobeeDevice>>
}
