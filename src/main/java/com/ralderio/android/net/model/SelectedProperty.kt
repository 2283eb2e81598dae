/*
 * Room table row that links an owner id to a property id. Because owner_id is the primary key,
 * there is at most one row per owner.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "selected_properties")
data class SelectedProperty(@PrimaryKey @ColumnInfo(name = "owner_id") val ownerId: Int, @ColumnInfo(name = "property_id") val propertyId: Int)
