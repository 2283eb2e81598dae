/*
 * Implements Zones by forwarding each call to ZoneDataSource2 with its arguments in the same
 * order. The two LiveData lookups always pass true as the data source's extra flag, while
 * findZones forwards the caller's refresh value. findAllZones, updateZone and createZone wrap
 * their call in coroutineScope, so each returns only after every coroutine launched in that scope
 * finishes. findZones and deleteZone call straight through.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.LiveData
import com.ralderio.android.data.ZoneDataSource2
import com.ralderio.android.net.hardware.Zone
import kotlinx.coroutines.coroutineScope

class ZonesImpl(
    private val zoneDataSource2: ZoneDataSource2
) : Zones {

    /**
     * getZones is called here with no partition or refresh argument, unlike the call in findZones.
     */
    override suspend fun findAllZones() = coroutineScope {
        zoneDataSource2.getZones()
    }

    override fun findZonesAsLiveData(partitionId: Int): LiveData<List<Zone>> =
        zoneDataSource2.getZonesLiveData(partitionId, true)

    /**
     * The default refresh = false declared in Zones is inherited, so callers that omit it pass
     * false.
     */
    override suspend fun findZones(partitionId: Int, refresh: Boolean): List<Zone> =
        zoneDataSource2.getZones(partitionId, refresh)

    override fun findZoneAsLiveData(partitionId: Int, zoneId: Int): LiveData<Zone> =
        zoneDataSource2.getZoneAsLiveData(partitionId, zoneId, true)

    override suspend fun updateZone(
        zoneId: Int,
        zoneName: String,
        zoneNameId: Int,
        zoneType: String,
        zoneTypeId: Int,
        identifier: String,
        zoneNumber: Int
    ) = coroutineScope {
        zoneDataSource2.updateZone(
            zoneId,
            zoneName,
            zoneNameId,
            zoneType,
            zoneTypeId,
            identifier,
            zoneNumber
        )
    }

    override suspend fun createZone(
        zoneName: String,
        zoneNameId: Int,
        zoneType: String,
        zoneTypeId: Int,
        identifier: String,
        zoneNumber: Int,
        hardwareId: Int,
        partitionId: Int
    ) = coroutineScope {
        zoneDataSource2.createZone(
            zoneName,
            zoneNameId,
            zoneType,
            zoneTypeId,
            identifier,
            zoneNumber,
            hardwareId,
            partitionId
        )
    }

    override suspend fun deleteZone(zoneId: Int, partitionId: Int) {
        zoneDataSource2.deleteZone(zoneId, partitionId)
    }
}
