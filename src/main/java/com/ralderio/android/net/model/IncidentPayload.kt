/*
 * Gson model holding one event's payload as an unparsed string.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class IncidentPayload(
        @SerializedName("rspndr_payload") val payload: String
)
