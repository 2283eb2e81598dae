/*
 * Gson model linking a hardware id to a subscription id and an integer duration.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("hardware_id") val hardwareId: Int,
    @SerializedName("subscription_id") val subscriptionId: String,
    @SerializedName("duration") val duration: Int)
