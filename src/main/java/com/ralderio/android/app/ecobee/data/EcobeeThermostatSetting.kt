package com.ralderio.android.app.ecobee.data

import com.ralderio.android.ecobee.thermostat.Setting

data class EcobeeThermostatSetting(
    val hvacMode: String,
    val heatCoolDelta: Int
) {
    /**
     * heatCoolDelta fills the same position that heatCoolMinDelta is read from.
     */
    fun toSetting() = Setting(hvacMode, heatCoolDelta)
}
