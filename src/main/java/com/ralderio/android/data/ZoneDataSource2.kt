package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.hardware.Zone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A central repository used to access all data coming from any zones objects.
 */
@Singleton
class ZoneDataSource2 @Inject constructor(
    private val zoneNetworkDataSource: ZoneNetworkDataSource2,
    private val zoneInMemoryDataSource: ZoneInMemoryDataSource2
) {
    /**
     * Get all zones.
     *
     * @return List of zones.
     */
    suspend fun getZones(): List<Zone> {
        val zones = zoneNetworkDataSource.getZones()
        // The cache is written only after a successful fetch. A throwing fetch leaves it
        // unchanged.
        zoneInMemoryDataSource.updateZones(zones)
        return zones
    }

    /**
     * Get all zones within a partition.
     *
     * @param partitionId The unique identifier of the partition.
     * @param refresh Force fetch of zones from remote source.
     * @return List of zones.
     */
    suspend fun getZones(partitionId: Int, refresh: Boolean = false): List<Zone> {
        var zones: List<Zone>? = zoneInMemoryDataSource.getZones(partitionId)

        // Refresh drops the cached list so the network is always queried.
        if (refresh) {
            zones = null
        }

        if (zones != null)
            return zones

        zones = zoneNetworkDataSource.getZones(partitionId)
        zoneInMemoryDataSource.updateZones(zones)
        return zones
    }

    /**
     * Get list of zones.
     *
     * @param partitionId The unique identifier of the partition.
     * @param refresh Force fetch of zones from remote source.
     * @return Live data object with list of zones.
     */
    fun getZonesLiveData(partitionId: Int, refresh: Boolean = false): LiveData<List<Zone>> {
        val zonesLiveData = zoneInMemoryDataSource.getZonesAsLiveData(partitionId)

        // Same rule as getZoneAsLiveData: the LiveData comes back at once and the fetch runs on
        // the IO dispatcher without blocking the caller.
        if (refresh || zonesLiveData.value == null) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val zones = zoneNetworkDataSource.getZones(partitionId)
                    zoneInMemoryDataSource.updateZones(zones)
                } catch (exception: HUB6APIRequestException) {
                    // Only HUB6APIRequestException is handled. Its message is printed and the
                    // cached list stays as it was.
                    println(exception.responseMessage)
                }
            }
        }

        return zonesLiveData
    }


    /**
     * Get a zone.
     *
     * @param zoneId The unique identifier of the zone.
     * @param refresh Force fetch of zones from remote source.
     * @return The zone object.
     */
    suspend fun getZone(partitionId: Int, zoneId: Int, refresh: Boolean = false): Zone {
        var zone: Zone? = zoneInMemoryDataSource.getZone(partitionId, zoneId)

        if (refresh) {
            zone = null
        }

        if (zone != null) {
            return zone
        }

        // The remote lookup needs only zoneId. The zone is then cached under the partitionId from
        // the response, not the argument.
        zone = zoneNetworkDataSource.getZone(zoneId)
        zoneInMemoryDataSource.updateZone(zone.partitionId, zone)
        return zone
    }

    /**
     * Get zone as live data.
     *
     * @param zoneId The unique identifier of the zone.
     * @param refresh Force fetch of zones from remote source.
     * @return Live data object of zone.
     */
    fun getZoneAsLiveData(partitionId: Int, zoneId: Int, refresh: Boolean = false): LiveData<Zone> {
        val zoneLiveData = zoneInMemoryDataSource.getZoneAsLiveData(partitionId, zoneId)

        // A fetch starts when refresh is set or nothing is cached yet. The LiveData is returned at
        // once, before the fetch finishes, so observers first see the cached value or null.
        if (refresh || zoneLiveData.value == null) {
            GlobalScope.launch(Dispatchers.IO) {
                val zone: Zone

                try {
                    zone = zoneNetworkDataSource.getZone(zoneId)
                    // Stores under the partitionId passed in, not the one on the fetched zone.
                    zoneInMemoryDataSource.updateZone(partitionId, zone)
                } catch (exception: HUB6APIRequestException) {
                    // Failures are ignored; the cached value stays in place.
                }
            }
        }

        return zoneLiveData
    }

    /**
     * Create a zone.
     *
     * @param zoneName The human readable zone name.
     * @param zoneNameId The unique zone name identifier.
     * @param zoneType The zone type.
     * @param zoneTypeId The unique zone type identifier.
     * @param identifier The collector unique zone identifier.
     * @param zoneNumber The zone number
     * @return Zone object.
     */
    suspend fun createZone(
        zoneName: String?,
        zoneNameId: Int,
        zoneType: String?,
        zoneTypeId: Int,
        identifier: String?,
        zoneNumber: Int,
        hardwareId: Int,
        partitionId: Int
    ): Zone {
        val zone: Zone = zoneNetworkDataSource.createZone(
            zoneName,
            zoneNameId,
            zoneType,
            zoneTypeId,
            identifier,
            zoneNumber,
            hardwareId,
            partitionId
        )

        // Caches under the partitionId returned by the server, not the one passed in.
        zoneInMemoryDataSource.updateZone(zone.partitionId, zone)
        return zone
    }

    /**
     * Update a zone.
     *
     * @param zoneName The human readable zone name.
     * @param zoneNameId The unique zone name identifier.
     * @param zoneType The zone type.
     * @param zoneTypeId The unique zone type identifier.
     * @param identifier The collector unique zone identifier.
     * @param zoneNumber The zone number
     * @param zoneId The unique identifier of the zone.
     * @return Zone object.
     */
    suspend fun updateZone(
        zoneId: Int,
        zoneName: String?,
        zoneNameId: Int,
        zoneType: String?,
        zoneTypeId: Int,
        identifier: String?,
        zoneNumber: Int
    ): Zone {
        val zone: Zone = zoneNetworkDataSource.updateZone(
            zoneId,
            zoneName,
            zoneNameId,
            zoneType,
            zoneTypeId,
            identifier,
            zoneNumber
        )

        zoneInMemoryDataSource.updateZone(zone.partitionId, zone)
        return zone
    }

    /**
     * Delete a zone.
     *
     * @param zoneId The unique identifier of the zone.
     */
    suspend fun deleteZone(zoneId: Int, partitionId: Int) {
        // The remote delete runs first. If it throws, the cached zone is kept.
        zoneNetworkDataSource.deleteZone(zoneId)
        zoneInMemoryDataSource.deleteZone(partitionId, zoneId)
    }

    /**
     * Locks on this instance, so only callers of this method are serialized. The suspend methods
     * write to the cache without this lock.
     */
    @Synchronized
    internal fun updateZone(zone: Zone) {
        zoneInMemoryDataSource.updateZone(zone.partitionId, zone)
    }
}
