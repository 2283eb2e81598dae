/*
 * Declares the zone operations: suspend lookups, LiveData lookups mostly keyed by partition, and
 * create, update and delete calls.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData
import com.ralderio.android.net.hardware.Zone

interface Zones {

    suspend fun findAllZones(): List<Zone>

    fun findZonesAsLiveData(partitionId: Int): LiveData<List<Zone>>

    suspend fun findZones(partitionId: Int, refresh: Boolean = false): List<Zone>

    fun findZoneAsLiveData(partitionId: Int, zoneId: Int): LiveData<Zone>

    /**
     * The zone is identified by zoneId alone, with no partitionId, and a Zone is returned.
     */
    suspend fun updateZone(
        zoneId: Int,
        zoneName: String,
        zoneNameId: Int,
        zoneType: String,
        zoneTypeId: Int,
        identifier: String,
        zoneNumber: Int
    ): Zone

    /**
     * Unlike updateZone, this also needs hardwareId and partitionId.
     */
    suspend fun createZone(
        zoneName: String,
        zoneNameId: Int,
        zoneType: String,
        zoneTypeId: Int,
        identifier: String,
        zoneNumber: Int,
        hardwareId: Int,
        partitionId: Int
    ): Zone

    /**
     * Returns nothing, so failures can only surface as exceptions.
     */
    suspend fun deleteZone(
        zoneId: Int,
        partitionId: Int
    )
}
