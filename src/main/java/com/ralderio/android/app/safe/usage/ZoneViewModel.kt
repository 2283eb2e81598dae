/*
 * Builds the data behind a partition's zone list from the ids saved in its SavedStateHandle. The
 * zone list, the open-history times, the predefined room names and the zone types are merged by
 * combine into SafeZone rows, using buildSafeZones. A second LiveData picks a header layout from
 * the hardware config and the zones. A third sends heartbeats while it is observed, and refresh
 * re-requests the zones on demand. The data-source calls come from the delegated interfaces, and
 * args builds the Bundle whose keys the constructor reads back.
 */
package com.ralderio.android.app.safe.usage

import android.app.Application
import android.os.Bundle
import android.util.SparseIntArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.hardware.Configs
import com.ralderio.android.app.hardware.ConfigsImpl
import com.ralderio.android.app.partition.Actions
import com.ralderio.android.app.partition.ActionsImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.zone.OpenHistories
import com.ralderio.android.app.zone.OpenHistoriesImpl
import com.ralderio.android.app.zone.RoomPreference
import com.ralderio.android.app.zone.SensorPreference
import com.ralderio.android.app.zone.Zones
import com.ralderio.android.app.zone.ZonesImpl
import com.ralderio.android.data.HardwareConfigDataSource2
import com.ralderio.android.data.HardwarePubSessionDataSource2
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.data.PartitionActionDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.PredefinedRoomNameDataSource
import com.ralderio.android.data.PredefinedSensorTypesDataSource
import com.ralderio.android.data.ZoneDataSource2
import com.ralderio.android.data.ZoneLastOpenDataSource2
import com.ralderio.android.net.hardware.Zone
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.net.model.PredefineZoneType
import com.ralderio.android.net.model.RoomName
import com.ralderio.android.require
import com.ralderio.android.utils.LocaleHelper
import com.ralderio.android.utils.Log
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Through interface delegation, each helper interface is served by its Impl, built from the
 * matching data source. So calls like findZonesAsLiveData, partition, createQueryAction and
 * findConfig are delegated calls.
 */
class ZoneViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    zoneDataSource: ZoneDataSource2,
    hardwareConfigDataSource2: HardwareConfigDataSource2,
    partitionDataSource: PartitionDataSource2,
    private val hardwarePubSessionDataSource: HardwarePubSessionDataSource2,
    zoneLastOpenDataSource2: ZoneLastOpenDataSource2,
    partitionActionDataSource2: PartitionActionDataSource2,
    private val predefinedRoomNameDataSource: PredefinedRoomNameDataSource,
    private val predefinedSensorTypesDataSource: PredefinedSensorTypesDataSource
) : AndroidViewModel(application),
    Partitions by PartitionsImpl(partitionDataSource),
    Zones by ZonesImpl(zoneDataSource),
    OpenHistories by OpenHistoriesImpl(zoneLastOpenDataSource2),
    Configs by ConfigsImpl(hardwareConfigDataSource2),
    com.ralderio.android.app.partition.Actions by ActionsImpl(partitionActionDataSource2) {

    /**
     * These keys must match the ones args writes, or require gets nothing under them.
     */
    internal val partitionId: Int = handle.require("partitionId")
    internal val hardwareId: Int = handle.require("hardwareId")

    /**
     * Only showTitle is optional: a missing key gives false rather than going through require.
     */
    internal val showTitle: Boolean = handle.get("showTitle") ?: false
    /**
     * Read once at construction, so localized names keep this locale until the view model is
     * recreated.
     */
    private val locale: Locale = LocaleHelper.getLocale(application)
    internal val allowEdit: Boolean = handle.require("allowEdit")


    private val zonesFlow: Flow<List<Zone>> = findZonesAsLiveData(partitionId).asFlow()

    /**
     * Maps each list of open-history records to zoneId → updateTime, so buildSafeZones can look a
     * zone up by id.
     */
    private val openHistoriesFlow: Flow<SparseIntArray> =
        findOpenHistories(partitionId).map { openHistories ->
            SparseIntArray().also {
                // If two records share a zoneId, the later one in the list overwrites the earlier.
                for (openHistory in openHistories) {
                    it.put(openHistory.zoneId, openHistory.updateTime)
                }
            }
        }


    /**
     * Emits once. combine only produces its first value after every source has emitted, so no rows
     * appear before both predefined tables load.
     */
    private val roomNamesFlow: Flow<Map<Int, RoomName>> = flow {
        emit(predefinedRoomNameDataSource.getRoomNames())
    }

    private val zoneTypesFlow: Flow<Map<Int, PredefineZoneType>> = flow {
        emit(predefinedSensorTypesDataSource.getZoneTypes())
    }

    /**
     * Collected separately by zoneHeaderLiveData and by refresh, with no value shared between the
     * two.
     */
    internal val configsFlow: Flow<HardwareConfig?> = findConfig(hardwareId, 30)

    /**
     * Any new zone list or open-history map rebuilds every row, using the latest value of each of
     * the other sources.
     */
    internal val safeZonesLiveData: LiveData<List<SafeZone>> = combine(
        zonesFlow,
        openHistoriesFlow,
        roomNamesFlow,
        zoneTypesFlow,
        ::buildSafeZones
    ).asLiveData(viewModelScope.coroutineContext)

    // Layout of the header to show above the zones, or 0 for none
    internal val zoneHeaderLiveData: LiveData<Int> = combine(
        zonesFlow,
        configsFlow
    ) { zones, config ->
        when {
            config?.isHoneywell == true -> R.layout.viewholder_refresh
            zones.any { it.autoGenerated } -> R.layout.viewholder_auto_generated_zones
            else -> 0
        }
    }.asLiveData()

    // Sends a heartbeat every two minutes; a 422 response counts as success
    internal val heartBeatLiveData: LiveData<Event<NetworkResource>> = liveData<NetworkResource> {
        // The liveData builder cancels this loop some time after the LiveData loses its observers
        // and restarts it from the top when it is observed again. So on restart a heartbeat goes
        // out at once.
        while (true) {
            try {
                hardwarePubSessionDataSource.sendHardwarePubSessionHeartbeat(
                    hardwareId
                )
                emit(NetworkResource.success())
            } catch (e: HUB6APIRequestException) {
                if (e.responseCode == 422) {
                    emit(NetworkResource.success())
                } else {
                    emit(NetworkResource.error(e.responseMessage, e.responseCode))
                }
            }
            // The delay comes after the emit, so the first heartbeat is immediate and later ones
            // are 120000 ms apart.
            delay(TimeUnit.MINUTES.toMillis(2L))
        }
    }.map { Event(it) }

    /**
     * Each zone gets a room and a sensor type looked up in the predefined maps by its id. A
     * missing entry falls back to id -1, the zone's own text and no icon. For example, zoneNameId
     * 7 absent from roomNames gives RoomPreference(-1, zone.zoneName, null).
     */
    internal suspend fun buildSafeZones(
        zones: List<Zone>,
        openHistories: SparseIntArray,
        roomNames: Map<Int, RoomName>,
        zoneTypes: Map<Int, PredefineZoneType>
    ): List<SafeZone> {
        Log.d("ZoneViewModel", "zones size: ${zones.size}")
        // Copies the list before mapping, so the rows are built from that copy.
        return zones.toList().map { zone ->
            val safeZoneRoom =
                roomNames[zone.zoneNameId]?.let {
                    RoomPreference(
                        it.id, it.localizedName(locale), it.icon
                    )
                } ?: RoomPreference(-1, zone.zoneName, null)

            val safeZoneType = zoneTypes[zone.zoneTypeId]?.let {
                SensorPreference(
                    it.id,
                    it.localizedName(locale),
                    it.icon
                )
            } ?: SensorPreference(-1, zone.zoneType, null)

            // SparseIntArray.get returns 0 for a zone with no history record, so openTime is 0 in
            // that case.
            val openTime = openHistories.get(zone.id)

            SafeZone(
                zone.id,
                safeZoneRoom,
                safeZoneType,
                zone.status,
                zone.zoneNumber,
                zone.autoGenerated,
                openTime,
                zone.identifier
            )
        }
    }


    /**
     * collectLatest cancels an unfinished block whenever configsFlow emits again. refresh only
     * returns once that flow completes or the caller's coroutine is cancelled.
     */
    suspend fun refresh() {
        coroutineScope {
            configsFlow.collectLatest { config ->
                if (config?.isHoneywell == true) {
                    // For Honeywell hardware, a NOT_READY partition gets a query action before the
                    // zones are fetched again.
                    val partition = partition(partitionId)
                    val partitionStatus = HardwareStatus.get(partition.partitionStatus)
                    if (partitionStatus == HardwareStatus.NOT_READY) {
                        createQueryAction(partitionId)
                    }
                }
                findZones(partitionId, true)
            }
        }
    }

    interface Factory : ViewModelAssistedFactory<ZoneViewModel> {}

    companion object {
        /**
         * Writes the four keys the constructor reads. By default the title is hidden and editing
         * is allowed.
         */
        fun args(
            partitionId: Int,
            hardwareId: Int,
            showTitle: Boolean = false,
            allowEdit: Boolean = true
        ) = Bundle().apply {
            putInt("partitionId", partitionId)
            putInt("hardwareId", hardwareId)
            putBoolean("showTitle", showTitle)
            putBoolean("allowEdit", allowEdit)
        }
    }
}
