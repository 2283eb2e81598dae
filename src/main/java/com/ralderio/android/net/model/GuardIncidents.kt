/*
 * Gson shape of an incident list response, pairing a count with the incidents from "rows".
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GuardIncidents(
    @SerializedName("count")
    val count: Int,
    @SerializedName("rows")
    val incidents: List<GuardIncident>,
)
