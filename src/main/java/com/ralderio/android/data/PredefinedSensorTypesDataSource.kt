/*
 * Reads the zone_types.json asset once in the background and hands it out as a map keyed by zone
 * type id.
 */
package com.ralderio.android.data

import android.content.res.AssetManager
import com.google.gson.Gson
import com.ralderio.android.net.model.PredefineZoneType
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

@Singleton
class PredefinedSensorTypesDataSource @Inject constructor (
    private val assetManager: AssetManager
){
    /**
     * Starts at construction on the IO dispatcher and runs once; every caller awaits this result,
     * and a load failure rethrows on each await.
     */
    private val mParseZoneTypesDeferred =
        GlobalScope.async(Dispatchers.IO) {
            loadZoneTypes()
        }

    suspend fun getZoneTypes(): Map<Int, PredefineZoneType> {
        // Builds a new map per call in file order; duplicate ids keep the last entry.
        return mParseZoneTypesDeferred.await().associateByTo(LinkedHashMap()) { it.id }
    }

    private fun loadZoneTypes(): List<PredefineZoneType> {
        val zoneTypesStream = assetManager.open("zone_types.json")
        val zoneTypesJson = zoneTypesStream.bufferedReader().use { it.readText() }
        val zoneTypes = Gson()
            .fromJson(zoneTypesJson, Array<PredefineZoneType>::class.java)
        return zoneTypes.toList()
    }

}
