/*
 * Builds the Gson body for a cool setpoint change. It pairs a Selection, made from the thermostat
 * id and the literal "thermostats", with a "functions" list of exactly one entry.
 * ThermostatDesiredCoolTemperature.create fills that entry.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatDesiredCoolRequest(
        @SerializedName("selection")
        val selection: Selection,
        @SerializedName("functions")
        val desiredCool: List<ThermostatDesiredCoolTemperature>
) {
    companion object {
        /**
         * With one value, that value is used as both heat and cool, so create("id", 72) sends heat
         * 72 and cool 72.
         */
        fun create(thermostatId: String, desiredCool: Int): ThermostatDesiredCoolRequest {
            return ThermostatDesiredCoolRequest(
                    Selection(thermostatId, "thermostats"),
                    listOf(ThermostatDesiredCoolTemperature.create(desiredCool))
            )
        }

        /**
         * Arguments run cool then heat, and are passed on in that same order.
         */
        fun create(
                thermostatId: String,
                desiredCool: Int,
                desiredHeat: Int
        ): ThermostatDesiredCoolRequest {
            return ThermostatDesiredCoolRequest(
                    Selection(thermostatId, "thermostats"),
                    listOf(ThermostatDesiredCoolTemperature.create(desiredCool, desiredHeat))
            )
        }
    }
}
