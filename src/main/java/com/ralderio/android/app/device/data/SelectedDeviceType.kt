/*
 * Room row keeping one chosen device type for each owner and property pair, keyed on both ids.
 */
package com.ralderio.android.app.device.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "selected_device_types", primaryKeys = ["owner_id", "property_id"])
data class SelectedDeviceType(@ColumnInfo(name = "owner_id") val ownerId: Int, @ColumnInfo(name = "property_id") val propertyId: Int, @ColumnInfo(name = "device_type") val deviceType: String)
