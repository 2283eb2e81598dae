package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class GroundAction(val id: Int = 0,
        @SerializedName("incident_id") val incidentId: Int,
        @SerializedName("action") val action: String,
        @SerializedName("created_at") val _createdAt: String) {

    /**
     * Parsed again on every read. Text that is not an ISO-8601 instant throws
     * DateTimeParseException.
     */
    val createdAt: Instant
        get() = Instant.parse(_createdAt)
}
