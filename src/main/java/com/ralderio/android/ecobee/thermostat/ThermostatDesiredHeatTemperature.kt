/*
 * Holds one "functions" entry for a heat change. Its type defaults to "setHold", and a
 * DesiredHeatTemperature is serialised under "params". Both create overloads keep the default
 * type.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatDesiredHeatTemperature(
        @SerializedName("type")
        val type: String = "setHold",
        @SerializedName("params")
        val desiredHeatTemperature: DesiredHeatTemperature
) {
    companion object {
        /**
         * Copies desiredHeat into cool as well, so create(68) yields heat=68, cool=68.
         */
        fun create(desiredHeat: Int): ThermostatDesiredHeatTemperature {
            return ThermostatDesiredHeatTemperature(
                    desiredHeatTemperature = DesiredHeatTemperature(
                            heat = desiredHeat,
                            cool = desiredHeat
                    )
            )
        }

        /**
         * Cool comes first, so create(75, 68) yields heat=68, cool=75.
         */
        fun create(desiredCool: Int, desiredHeat: Int): ThermostatDesiredHeatTemperature {
            return ThermostatDesiredHeatTemperature(
                    desiredHeatTemperature = DesiredHeatTemperature(
                            heat = desiredHeat,
                            cool = desiredCool
                    )
            )
        }
    }
}
