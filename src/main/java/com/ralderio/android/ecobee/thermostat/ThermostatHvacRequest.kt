/*
 * Builds the body for an hvac change. It combines a Selection for the thermostat id with a
 * ThermostatHvac, which Gson writes under "selection" and "thermostat".
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatHvacRequest(
        @SerializedName("selection")
        val selection: Selection,
        @SerializedName("thermostat")
        val hvac: ThermostatHvac
) {
    companion object {
        fun create(thermostatId: String, hvac: String): ThermostatHvacRequest {
            return ThermostatHvacRequest(
                    Selection(thermostatId, "thermostats"),
                    ThermostatHvac.create(hvac)
            )
        }
    }
}
