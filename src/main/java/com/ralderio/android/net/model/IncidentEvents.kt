/*
 * Gson model that pairs one incident id with its list of event payloads.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class IncidentEvents(
        @SerializedName("events") val events: List<IncidentPayload>,
        @SerializedName("incident_id") val incidentId: Int
)
