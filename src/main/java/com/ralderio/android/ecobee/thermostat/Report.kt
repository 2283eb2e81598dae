/*
 * Holds a thermostat's report rows as strings, with their row count and identifier.
 */
package com.ralderio.android.ecobee.thermostat

data class Report(
    val rowCount: Int,
    val rowList: List<String>,
    val thermostatIdentifier: String,
)
