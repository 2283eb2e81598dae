/*
 * Converts thermostat data between the API model and Room storage. EcobeeThermostat keeps runtime
 * and setting as embedded columns. Extension functions turn the API Thermostat, Runtime, Setting
 * and Report into storage types, and toThermostat converts back.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralderio.android.ecobee.thermostat.Report
import com.ralderio.android.ecobee.thermostat.Runtime
import com.ralderio.android.ecobee.thermostat.Setting
import com.ralderio.android.ecobee.thermostat.Thermostat

@Entity(tableName = "ecobee_thermostats")
data class EcobeeThermostat (
    @PrimaryKey val id: String,
    val name: String,
    @Embedded val runtime: EcobeeThermostatRuntime,
    @Embedded val setting: EcobeeThermostatSetting
) {
    // Converts the stored thermostat to the API thermostat model
    fun toThermostat(): Thermostat {
        return Thermostat(
            id = id,
            name = name,
            runtime = runtime.toRuntime(),
            setting = setting.toSetting()
        )
    }
}

// Keeps only rows whose third column holds a temperature value
fun Report.toEcobeeThermostatReports(): List<EcobeeThermostatReport> {
    val ecobeeThermostatReports = mutableListOf<EcobeeThermostatReport>()
    rowList.forEach { row ->
        val splitRow = row.split(",")
        // Each row needs at least three comma-separated fields. For example, "a,b,71.5" is kept,
        // but "a,b," yields an empty field, toFloatOrNull returns null and the row is skipped.
        val rowTemperature = splitRow[2].toFloatOrNull() ?: return@forEach
        // The full original row string is stored, tagged with the report's thermostatIdentifier.
        ecobeeThermostatReports.add(EcobeeThermostatReport(thermostatId = this.thermostatIdentifier, reportRow = row))
    }
    return ecobeeThermostatReports
}

/**
 * The arguments are positional, so their order must match the constructor parameters of
 * EcobeeThermostatRuntime.
 */
fun Runtime.toEcobeeThermostatRuntime() = EcobeeThermostatRuntime(
    actualTemperature,
    desiredHeat,
    desiredCool,
    actualHumidity,
    runtimeRev,
    desiredCoolRangeLow,
    desiredCoolRangeHigh,
    desiredHeatRangeLow,
    desiredHeatRangeHigh
)

fun Setting.toEcobeeThermostatSetting() = EcobeeThermostatSetting(hvacMode, heatCoolMinDelta)

fun Thermostat.toEcobeeThermostat() = EcobeeThermostat(id, name, runtime.toEcobeeThermostatRuntime(), setting.toEcobeeThermostatSetting())
