package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

/**
 * Status of an Ecobee API settings update.
 */
data class ThermostatUpdateStatus(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String)
