/*
 * Gson model that carries hvacMode as a raw string, not as the HVACMode enum.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class HvacSetting(
    @SerializedName("hvacMode") val hvacMode: String
)
