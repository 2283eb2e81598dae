/*
 * A zone as received with camelCase keys and an integer event type, which toMonitoringZone
 * converts to the text-coded MonitoringZone.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitoringZoneWithIntEventType(

    @SerializedName("zoneID")
    val zoneId: String,

    @SerializedName("eventType")
    val eventType: Int,

    @SerializedName("description")
    val description: String

) {

    /**
     * An event type missing from eventTypes, such as 10, becomes an empty string instead of
     * failing.
     */
    fun toMonitoringZone(): MonitoringZone {
        return MonitoringZone(
            zoneId,
            eventTypes[eventType] ?: "",
            description
        )
    }

}
