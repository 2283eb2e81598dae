/*
 * Gson body that sends heatHoldTemp and coolHoldTemp integers, with holdType defaulting to
 * indefinite.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class DesiredCoolTemperature(
    @SerializedName("holdType") val holdType: String = "indefinite",
    @SerializedName("heatHoldTemp") val heat: Int,
    @SerializedName("coolHoldTemp") val cool: Int
)
