/*
 * Room row for one incident picture URL; id is generated when left at 0, and many rows may share
 * an incidentId.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "guard_pictures")
data class GuardPicture(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val url: String,
    @ColumnInfo(name = "incident_id") val incidentId: Int,
)
