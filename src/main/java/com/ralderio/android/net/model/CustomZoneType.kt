package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A sensor type typed in by the user; id defaults to 0 so the database assigns one.
 */
@Entity(tableName = "custom_zone_type")
data class CustomZoneType(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "zone_type") val typeName: String
)
