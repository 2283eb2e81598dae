/*
 * Room entity for the custom_room_name table, one name per row; the default id of 0 lets Room
 * generate the key on insert.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "custom_room_name")
data class CustomRoomName(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "room_name") val customName: String
)
