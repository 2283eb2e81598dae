/*
 * Selects thermostats by a match string, including runtime and settings by default.
 */
package com.ralderio.android.ecobee.thermostat

data class Selection(val selectionMatch: String, val selectionType: String = "thermostats", val includeRuntime: Boolean = true, val includeSettings: Boolean = true)
