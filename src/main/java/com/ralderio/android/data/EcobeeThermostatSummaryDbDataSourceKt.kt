@file:JvmName("EcobeeThermostatSummaryDbDataSourceKt")

package com.ralderio.android.data

import com.ralderio.android.ecobee.thermostat.ThermostatRevision

/**
 * The partition id comes from the caller, not from the revision.
 */
fun ThermostatRevision.toEcobeeThermostatRevision(partitionId: Int): EcobeeThermostatRevision =
    EcobeeThermostatRevision(
        id = id,
        partitionId = partitionId,
        name = name,
        connected = connected,
        settingRevision = settingRevision,
        alertRevision = alertRevision,
        runtimeRevision = runtimeRevision
    )
