/*
 * Room row keeping one chosen hardware id and partition id per owner and property pair, keyed on
 * both ids, as a SelectedDevice.
 */
package com.ralderio.android.app.device.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "selected_hub6_devices", primaryKeys = ["owner_id", "property_id"])
data class SelectedHUB6Device(@ColumnInfo(name = "owner_id") val ownerId: Int, @ColumnInfo(name = "property_id") val propertyId: Int, @ColumnInfo(name = "hardware_id") val hardwareId: Int, @ColumnInfo(name = "partition_id") val partitionId: Int):
    SelectedDevice()
