/*
 * Same JSON shape as the cool variant: holdType, defaulting to indefinite, plus heatHoldTemp and
 * coolHoldTemp.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class DesiredHeatTemperature(
    @SerializedName("holdType") val holdType: String = "indefinite",
    @SerializedName("heatHoldTemp") val heat: Int,
    @SerializedName("coolHoldTemp") val cool: Int
)
