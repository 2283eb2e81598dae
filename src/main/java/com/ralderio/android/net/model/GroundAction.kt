/*
 * Stores a ground action both as a Room row in ground_actions and as a Gson model, keeping its
 * time as text.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

@Entity(tableName = "ground_actions")
data class GroundAction(@PrimaryKey(autoGenerate = true) val id: Int = 0,
        @ColumnInfo(name = "incident_id") @SerializedName("incident_id") val incidentId: Int,
        @SerializedName("action") val action: String,
        @ColumnInfo(name = "created_at") @SerializedName("created_at") val _createdAt: String) {

    /**
     * Parsed on each read as an ISO-8601 instant. Text in any other form throws
     * DateTimeParseException.
     */
    val createdAt: Instant
        get() = Instant.parse(_createdAt)
}
