/*
 * Gson model for one zone, read from the JSON keys zone_id, event_type and description.
 */
package com.ralderio.android.app.protection.account

import com.google.gson.annotations.SerializedName

data class MonitorZone(

    @SerializedName("zone_id")
    val zoneId: String,

    @SerializedName("event_type")
    val eventType: String,

    @SerializedName("description")
    val description: String

)
