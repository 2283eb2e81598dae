/*
 * Holds HVAC mode and minimum heat-cool delta in Fahrenheit and Celsius.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("hvacMode")
    val hvacMode: String,
    @SerializedName("heatCoolMinDelta")
    val heatCoolMinDelta: Int,
) {
    val heatCoolMinDeltaInF: Float
        get() = heatCoolMinDelta / 10f
    /**
     * Delta conversion skips the 32 offset: 50 gives 5F, about 2.78C.
     */
    val heatCoolMinDeltaInC: Float
        get() = (heatCoolMinDeltaInF * 5 / 9)
}
