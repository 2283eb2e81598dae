/*
 * Describes one incident both as a Gson-parsed API object and as a Room row in guard_incidents
 * keyed by incident_id. The trigger time is kept as raw text and parsed only when read.
 */
package com.ralderio.android.net.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

@Entity(tableName = "guard_incidents")
data class GuardIncident(
    @PrimaryKey @ColumnInfo(name = "incident_id") @SerializedName("incident_id")
    val incidentId: Int,
    @ColumnInfo(name = "zone_number") @SerializedName("zone_number")
    val zoneNumber: String,
    @SerializedName("status")
    val status: String? = null,
    @ColumnInfo(name = "property_id") @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("triggered_at")
    val _triggeredAt: String? = null,
) {
    companion object {
        /**
         * Builds a placeholder with zone "1", an empty status and no trigger text, so its
         * triggeredAt returns null.
         */
        fun createIncident(incidentId: Int, propertyId: Int): GuardIncident = GuardIncident(incidentId, "1", "", propertyId)
    }

    /**
     * Parsed again on every read, with no caching, and Instant.parse throws on text that is not an
     * ISO-8601 instant. Having no backing field, it gets no Room column.
     */
    val triggeredAt: Instant?
        get() = _triggeredAt?.let { Instant.parse(it) }
}
