/*
 * Builds the selection body for a summary request, covering either registered thermostats or a
 * single thermostat.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatSummaryRequest(@SerializedName("selection") val selection: Selection) {
    companion object {
        fun create(): ThermostatSummaryRequest {
            // The empty match with type registered selects by registration rather than by id.
            return ThermostatSummaryRequest(Selection(selectionMatch = "", selectionType = "registered"))
        }

        fun create(thermostatId: String): ThermostatSummaryRequest {
            return ThermostatSummaryRequest(Selection(selectionMatch = thermostatId, selectionType = "thermostats"))
        }
    }
}
