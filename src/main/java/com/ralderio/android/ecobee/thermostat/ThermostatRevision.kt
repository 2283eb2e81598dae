package com.ralderio.android.ecobee.thermostat

/**
 * Revision string containing pertinent information about a thermostat.
 *
 * The revision parts are:
 *
 * * `thermostatIdentifier`
 * * `name`
 * * `connected`
 * * `thermostatRevision`
 * * `alertsRevision`
 * * `runtimeRevision`
 */
data class ThermostatRevision(
    val id: String,
    val name: String,
    val connected: Boolean,
    val settingRevision: String,
    val alertRevision: String,
    val runtimeRevision: String)
