/*
 * Pairs a nullable event id with its required RspndrPayload from JSON.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class RspndrEvent(
    @SerializedName("id") val id: String?,
    @SerializedName("payload") val payload: RspndrPayload
)
