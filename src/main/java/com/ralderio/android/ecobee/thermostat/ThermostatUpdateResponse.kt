package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

/**
 * Ecobee API response for settings update.
 */
data class ThermostatUpdateResponse(
    @SerializedName("status") val status: ThermostatUpdateStatus)
