/*
 * Gson target for a JSON object holding a "zones" array of zone entries.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitoringZonesWithIntEventTypeWrapper(
        @SerializedName("zones") val zones: List<MonitoringZoneWithIntEventType>
)
