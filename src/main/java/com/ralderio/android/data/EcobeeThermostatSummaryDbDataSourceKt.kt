@file:JvmName("EcobeeThermostatSummaryDbDataSourceKt")

package com.ralderio.android.data

import com.ralderio.android.ecobee.thermostat.ThermostatRevision

/**
 * The partition id comes from the caller, not from the revision. Note the renames, e.g.
 * settingRevision becomes settingsRevision.
 */
fun ThermostatRevision.toEcobeeThermostatRevision(partitionId: Int): EcobeeThermostatRevision =
    EcobeeThermostatRevision(
        thermostatId = id,
        partitionId = partitionId,
        thermostatName = name,
        thermostatConnected = connected,
        settingsRevision = settingRevision,
        alertsRevision = alertRevision,
        runtimeRevision = runtimeRevision
    )
