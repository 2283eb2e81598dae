/*
 * Request body carrying only a Selection under "selection"; create builds it from a thermostat id
 * and "thermostats".
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatRequest(@SerializedName("selection") val selection: Selection) {
    companion object {
        fun create(thermostatId: String): ThermostatRequest {
            return ThermostatRequest(Selection(thermostatId, "thermostats"))
        }
    }
}
