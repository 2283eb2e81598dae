/*
 * One monitored zone whose event type is held as a text code; MonitoringZoneWithIntEventType
 * converts into this.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitoringZone(

    @SerializedName("zone_id")
    val zoneId: String,

    @SerializedName("event_type")
    val eventType: String,

    @SerializedName("description")
    val description: String

)
