/*
 * Holds one "functions" entry, with a type written under "type" and a DesiredCoolTemperature
 * written under "params". The type defaults to "setHold", and neither create overload changes it.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatDesiredCoolTemperature(
        @SerializedName("type")
        val type: String = "setHold",
        @SerializedName("params")
        val desiredCoolTemperature: DesiredCoolTemperature
) {
    companion object {
        /**
         * Copies the single value into both fields, so create(72) yields heat=72, cool=72.
         */
        fun create(desiredCool: Int): ThermostatDesiredCoolTemperature {
            return ThermostatDesiredCoolTemperature(
                    desiredCoolTemperature = DesiredCoolTemperature(
                            heat = desiredCool,
                            cool = desiredCool
                    )
            )
        }

        /**
         * Cool comes first, so create(75, 68) yields heat=68, cool=75.
         */
        fun create(desiredCool: Int, desiredHeat: Int): ThermostatDesiredCoolTemperature {
            return ThermostatDesiredCoolTemperature(
                    desiredCoolTemperature = DesiredCoolTemperature(
                            heat = desiredHeat,
                            cool = desiredCool
                    )
            )
        }
    }
}
