/*
 * Gson model that ties a hardware id to a subscription id and that subscription's status text.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class Invoice(
        @SerializedName("hardware_id") val hardwareId: Int,
        @SerializedName("subscription_id") val subscriptionId: String,
        @SerializedName("status") val status: String
)
