/*
 * Builds the Gson body for a heat setpoint change. It holds a Selection, made from the thermostat
 * id and "thermostats", plus a one-element "functions" list built by
 * ThermostatDesiredHeatTemperature.create.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatDesiredHeatRequest(
        @SerializedName("selection")
        val selection: Selection,
        @SerializedName("functions")
        val desiredHeat: List<ThermostatDesiredHeatTemperature>
) {
    companion object {
        /**
         * The single heat value ends up as both heat and cool in the params.
         */
        fun create(thermostatId: String, desiredHeat: Int): ThermostatDesiredHeatRequest {
            return ThermostatDesiredHeatRequest(
                    Selection(thermostatId, "thermostats"),
                    listOf(ThermostatDesiredHeatTemperature.create(desiredHeat))
            )
        }

        /**
         * The parameter order is cool then heat, and the inner create takes them in that same
         * order.
         */
        fun create(
                thermostatId: String,
                desiredCool: Int,
                desiredHeat: Int
        ): ThermostatDesiredHeatRequest {
            return ThermostatDesiredHeatRequest(
                    Selection(thermostatId, "thermostats"),
                    listOf(ThermostatDesiredHeatTemperature.create(desiredCool, desiredHeat))
            )
        }
    }
}
