/*
 * Maps the hvac_mode and heatCoolMinDelta columns. toSetting passes both unchanged to Setting.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.ColumnInfo
import com.ralderio.android.ecobee.thermostat.Setting

data class EcobeeThermostatSetting(
    @ColumnInfo(name = "hvac_mode") val hvacMode: String,
    @ColumnInfo(name = "heatCoolMinDelta") val heatCoolDelta: Int
) {
    fun toSetting() = Setting(hvacMode, heatCoolDelta)
}
