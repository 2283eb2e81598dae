/*
 * Matches a response that carries its list of zones under the zones key.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitorZonesWrapper(

    @SerializedName("zones")
    val zones: List<MonitoringZone>

)
