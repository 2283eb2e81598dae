/*
 * Holds runtime values read from database columns and converts them to the library Runtime type.
 * The four range fields have no ColumnInfo, so their column names are the property names.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.ColumnInfo
import com.ralderio.android.ecobee.thermostat.Runtime

data class EcobeeThermostatRuntime(
    @ColumnInfo(name = "actual_temperature") val actualTemperature: Int,
    @ColumnInfo(name = "desired_heat") val desiredHeat: Int,
    @ColumnInfo(name = "desired_cool") val desiredCool: Int,
    @ColumnInfo(name = "actual_humidity") val actualHumidity: Int,
    @ColumnInfo(name = "runtime_rev") val runtimeRev: String,
    val desiredCoolRangeLow: Int,
    val desiredCoolRangeHigh: Int,
    val desiredHeatRangeLow: Int,
    val desiredHeatRangeHigh: Int
) {
    /**
     * Each range becomes a low, high list, with the heat range passed before the cool range, even
     * though the cool fields are declared first.
     */
    fun toRuntime() = Runtime(
        actualTemperature,
        desiredHeat,
        desiredCool,
        actualHumidity,
        runtimeRev,
        listOf(desiredHeatRangeLow, desiredHeatRangeHigh),
        listOf(desiredCoolRangeLow, desiredCoolRangeHigh)
    )
}
