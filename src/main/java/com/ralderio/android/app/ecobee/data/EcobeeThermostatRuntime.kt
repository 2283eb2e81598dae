package com.ralderio.android.app.ecobee.data

import com.ralderio.android.ecobee.thermostat.Runtime

/**
 * The ranges are stored as separate Int columns.
 */
data class EcobeeThermostatRuntime(
    val actualTemperature: Int,
    val desiredHeat: Int,
    val desiredCool: Int,
    val actualHumidity: Int,
    val runtimeRev: String,
    val desiredCoolRangeLow: Int,
    val desiredCoolRangeHigh: Int,
    val desiredHeatRangeLow: Int,
    val desiredHeatRangeHigh: Int
) {
    /**
     * Each range is rebuilt as [low, high], with the heat range passed before the cool range.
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
