/*
 * Room row keeping one selected device id per owner and property pair, keyed on both ids; it is
 * also a SelectedDevice.
 */
package com.ralderio.android.app.device.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "selected_ecobee_devices", primaryKeys = ["owner_id", "property_id"])
data class SelectedEcobeeDevice(@ColumnInfo(name = "owner_id") val ownerId: Int, @ColumnInfo(name = "property_id") val propertyId: Int, @ColumnInfo(name = "device_id") val deviceId: String):
    SelectedDevice()
