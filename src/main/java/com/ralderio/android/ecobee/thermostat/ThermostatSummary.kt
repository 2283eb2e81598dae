/*
 * Parses the summary response's revision list into ThermostatRevision values.
 */
package com.ralderio.android.ecobee.thermostat

import com.google.gson.annotations.SerializedName

data class ThermostatSummary(
    @SerializedName("revisionList") private val revisionList: List<String>) {
    fun getRevision(): List<ThermostatRevision> {
        return revisionList.map { entry ->
            val revision = entry.split(":")
            ThermostatRevision(
                revision[0],
                revision[1],
                revision[2] == "true",
                revision[3],
                revision[4],
                revision[5])
        }
    }
}
