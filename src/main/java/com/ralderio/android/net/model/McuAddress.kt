/*
 * Gson model giving an MCU address string for a hardware id, with unixTimestamp held as an Int.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class McuAddress(
        @SerializedName("honeywell_addr") val addr: String,
        @SerializedName("hardware_id") val hardwareId: Int,
        @SerializedName("timestamp") val unixTimestamp: Int
)
