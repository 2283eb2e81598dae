/*
 * Room DAO that records, for each owner and property, the chosen Ecobee or HUB6 device and which
 * of the two kinds is active. Each read returns a Flow keyed by owner_id and property_id, which
 * emits again when its table changes. The two select methods write the device row and the type row
 * in one transaction, so both are saved or neither is.
 */
package com.ralderio.android.app.device.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface SelectedDeviceDao {
    @Query("SELECT * FROM selected_ecobee_devices WHERE owner_id = :ownerId AND property_id = :propertyId")
    fun findSelectedEcobeeDevice(ownerId: Int, propertyId: Int): Flow<SelectedEcobeeDevice>

    /**
     * With REPLACE, an insert that collides on the table's key overwrites the earlier row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEcobeeDevice(device: SelectedEcobeeDevice)

    @Query("SELECT * FROM selected_hub6_devices WHERE owner_id = :ownerId AND property_id = :propertyId")
    fun findSelectedHUB6Device(ownerId: Int, propertyId: Int): Flow<SelectedHUB6Device>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHUB6Device(device: SelectedHUB6Device)

    @Query("SELECT * FROM selected_device_types WHERE owner_id = :ownerId AND property_id = :propertyId")
    fun findSelectedDeviceType(ownerId: Int, propertyId: Int): Flow<SelectedDeviceType>

    /**
     * Writing this row switches the active kind; no method here deletes the other kind's device
     * row, so it stays in its table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun selectDeviceType(s: SelectedDeviceType)

    // Stores the device, then marks its type as the selected one for the owner's property.
    @Transaction
    suspend fun selectEcobeeDevice(device: SelectedEcobeeDevice) {
        insertEcobeeDevice(device)
        // Owner and property are copied from the device, so the type row has the same owner and
        // property as the device row and is tagged "ecobee".
        selectDeviceType(
            SelectedDeviceType(
                ownerId = device.ownerId,
                propertyId = device.propertyId,
                deviceType = ECOBEEDEVICE
            )
        )
    }

    // Stores the device, then marks its type as the selected one for the owner's property.
    @Transaction
    suspend fun selectHUB6Device(device: SelectedHUB6Device) {
        insertHUB6Device(device)
        // As in selectEcobeeDevice, the type row takes its ids from the device, but is tagged
        // "hub6".
        selectDeviceType(
            SelectedDeviceType(
                ownerId = device.ownerId,
                propertyId = device.propertyId,
                deviceType = HUB6DEVICE
            )
        )
    }
}
