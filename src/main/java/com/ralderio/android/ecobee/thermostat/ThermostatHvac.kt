/*
 * Wraps an HvacSetting under the JSON key "settings"; create builds it from the given hvac string.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatHvac(@SerializedName("settings") val setting: HvacSetting) {
    companion object {
        fun create(hvac: String): ThermostatHvac {
            return ThermostatHvac(HvacSetting(hvac))
        }
    }
}
