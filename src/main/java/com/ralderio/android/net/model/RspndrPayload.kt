/*
 * Gson model of one response event that ties a user and an incident to optional notes, ETA and
 * report.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * Only id, notes, eta and report are declared nullable; the others are declared non-null.
 */
data class RspndrPayload(
    @SerializedName("id") val id: String?,
    @SerializedName("event") val event: String,
    @SerializedName("user") val user: RspndrUser,
    @SerializedName("notes") val notes: String?,
    @SerializedName("eta_at") val eta: String?,
    @SerializedName("incident_id") val incidentId: String,
    @SerializedName("report") val report: RspndrReport?,
    @SerializedName("created_at") val createdAt: String
)
