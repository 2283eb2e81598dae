/*
 * Merges predefined sensor types (named for the given locale, with their ids and icons) with
 * user-added custom zone types into one list of SensorPreference. The list comes either as
 * LiveData, which re-emits whenever the custom source changes, or as a one-shot suspend list.
 * Custom entries always get id -1 and an empty icon, so they can only be told apart by name.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.ralderio.android.data.CustomZoneTypeDataSource
import com.ralderio.android.data.PredefinedSensorTypesDataSource

import java.util.Locale

import kotlinx.coroutines.coroutineScope

class SensorPreferencesImpl(
    private val predefinedSensorNamesDataSource: PredefinedSensorTypesDataSource,
    private val customZoneTypeDataSource: CustomZoneTypeDataSource,
    private val locale: Locale
) : SensorPreferences {

    /**
     * The predefined list is built once each time this LiveData block runs. Only the custom source
     * drives later emissions, and each emission puts the predefined entries first, then the custom
     * ones.
     */
    override fun sensorPreferences(): LiveData<List<SensorPreference>> = liveData {
        val predefinedList = predefinedSensorNamesDataSource.getZoneTypes().values.map {
            SensorPreference(it.id, it.localizedName(locale), it.icon)
        }
        val customListLiveData: LiveData<List<SensorPreference>> = customZoneTypeDataSource.findZoneTypes().map { customList ->
            mutableListOf<SensorPreference>().apply {
                addAll(predefinedList)
                addAll(customList.map { SensorPreference(id = -1, name = it.typeName, icon = "") })
            }
        }
        emitSource(customListLiveData)
    }

    override suspend fun listSensorPreferences(): List<SensorPreference> {
        val predefinedList = predefinedSensorNamesDataSource.getZoneTypes().values.map {
            SensorPreference(it.id, it.localizedName(locale), it.icon)
        }
        val customList = customZoneTypeDataSource.listZoneTypes()
        return mutableListOf<SensorPreference>().apply {
            addAll(predefinedList)
            addAll(customList.map { SensorPreference(id = -1, name = it.typeName, icon = "") })
        }
    }

    override suspend fun findSensorPreference(id: Int, name: String): SensorPreference {
        // Ids of 0 or below skip the search, because custom entries all carry -1. For example, id
        // 0 with name "Garage" returns a new -1 entry named "Garage" without listing anything. A
        // positive id that matches nothing also falls back to this entry.
        return (if (id > 0) listSensorPreferences().firstOrNull { it.id == id } else null)
            ?: SensorPreference(id=-1, name=name, icon="")
    }

    override suspend fun findSensorPreference(name: String): SensorPreference? =
        coroutineScope {
            // Only custom types are checked, so a predefined name yields null.
            if(customZoneTypeDataSource.findZoneType(name) != null){
                SensorPreference(
                    id = -1,
                    name = name,
                    icon = ""
                )
            } else null
        }

    override suspend fun addSensorPreference(name: String) = coroutineScope {
        customZoneTypeDataSource.addZoneType(name)
        // Makes the result Unit whatever addZoneType returns.
        Unit
    }
}
