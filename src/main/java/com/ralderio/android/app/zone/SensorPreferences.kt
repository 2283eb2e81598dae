/*
 * Stores sensor preferences by name, with suspend calls for one-time reads, lookups and inserts,
 * and LiveData for watching the list.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData

interface SensorPreferences {
    suspend fun listSensorPreferences(): List<SensorPreference>

    fun sensorPreferences(): LiveData<List<SensorPreference>>

    suspend fun addSensorPreference(name: String)

    /**
     * Returns null when no preference matches.
     */
    suspend fun findSensorPreference(name: String): SensorPreference?

    suspend fun findSensorPreference(id: Int, name: String): SensorPreference?
}
