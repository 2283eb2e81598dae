/*
 * Backs a screen that edits an existing zone or creates a new one. Ids and navigation values come
 * from the SavedStateHandle, filled by args. The user's pending room, sensor, zone number and
 * identifier choices live in that same handle. They are merged over the stored zone, or over an
 * empty zone, in one combined flow, and LiveData projections of that flow feed the screen. The
 * save methods store new room or sensor names, then create or update the zone, and delete removes
 * an existing one, all through the delegated interfaces.
 */
package com.ralderio.android.app.zone

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.R
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.CustomRoomNameDataSource
import com.ralderio.android.data.CustomZoneTypeDataSource
import com.ralderio.android.data.PredefinedRoomNameDataSource
import com.ralderio.android.data.PredefinedSensorTypesDataSource
import com.ralderio.android.data.ZoneDataSource2
import com.ralderio.android.net.hardware.Zone
import com.ralderio.android.require
import com.ralderio.android.utils.LocaleHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

/**
 * The LocalizedZones delegate is built from its own second set of ZonesImpl, RoomPreferencesImpl
 * and SensorPreferencesImpl instances, not from the instances delegated for Zones, RoomPreferences
 * and SensorPreferences.
 */
class EditZoneViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    zoneDataSource2: ZoneDataSource2,
    predefinedRoomNamesDataSource: PredefinedRoomNameDataSource,
    customRoomNameDataSource: CustomRoomNameDataSource,
    predefinedSensorTypesDataSource: PredefinedSensorTypesDataSource,
    customSensorTypesDataSource: CustomZoneTypeDataSource
) : AndroidViewModel(application),
    Zones by ZonesImpl(zoneDataSource2),
    RoomPreferences by RoomPreferencesImpl(
        predefinedRoomNamesDataSource,
        customRoomNameDataSource,
        LocaleHelper.getLocale(application)
    ),
    SensorPreferences by SensorPreferencesImpl(
        predefinedSensorTypesDataSource,
        customSensorTypesDataSource,
        LocaleHelper.getLocale(application)
    ),
    LocalizedZones by LocalizedZonesImpl(
        ZonesImpl(zoneDataSource2),
        RoomPreferencesImpl(
            predefinedRoomNamesDataSource,
            customRoomNameDataSource,
            LocaleHelper.getLocale(application)
        ),
        SensorPreferencesImpl(
            predefinedSensorTypesDataSource,
            customSensorTypesDataSource,
            LocaleHelper.getLocale(application)
        )
    ) {
    interface Factory : ViewModelAssistedFactory<EditZoneViewModel>

    /**
     * These keys match the ones written by args; startId is read without require because args puts
     * it only when it is non-null.
     */
    internal val zoneId = handle.require<Int>("zoneId")
    internal val partitionId = handle.require<Int>("partitionId")
    internal val hardwareId = handle.require<Int>("hardwareId")
    internal val startId = handle.get<Int?>("startId")

    internal val roomPreferenceNext = handle.require<Int>("roomPreferenceNext")
    internal val sensorPreferenceNext = handle.require<Int>("sensorPreferenceNext")
    /**
     * Evaluated once when the view model is built, so later changes in the data sources are seen
     * only if the returned values themselves update.
     */
    internal val roomPreferences = roomPreferences()
    internal val sensorPreferences = sensorPreferences()
    internal val themeColor = handle.require<Int>("themeColor")

    private val zoneFlow: Flow<Zone>
    internal val zoneLiveData: LiveData<Zone>

    internal val roomPreferenceFlow: LiveData<RoomPreference?>
    internal val sensorPreferenceFlow: LiveData<SensorPreference?>
    internal val zoneNumberFlow: LiveData<Int>
    internal val identifierFlow: LiveData<String>

    /**
     * Writing any of these four properties stores the value in the handle, which makes the
     * matching getLiveData stream emit and reruns the combine below.
     */
    internal var roomPreference: RoomPreference?
        get() = handle.get<RoomPreference>("roomPreference")
        set(value) {
            handle["roomPreference"] = value
        }

    internal var sensorPreference: SensorPreference?
        get() = handle.get<SensorPreference>("sensorPreference")
        set(value) {
            handle["sensorPreference"] = value
        }

    internal var zoneNumber: Int?
        get() = handle.get<Int>("zoneNumber")
        set(value) {
            handle["zoneNumber"] = value
        }

    internal var identifier: String?
        get() = handle.get<String>("identifier")
        set(value) {
            handle["identifier"] = value
        }

    /**
     * Clearing the four edits first means the first combination sees only nulls and seeds every
     * edit from the zone, so values restored from saved state are discarded.
     */
    init {
        roomPreference = null
        sensorPreference = null
        zoneNumber = null
        identifier = null

        // A positive zoneId loads that zone from the partition; any other value starts from an
        // empty zone for the given partition and hardware.
        val zoneSource = if (zoneId > 0) {
            findZone(partitionId, zoneId)
        } else {
            flowOf(Zone.createEmptyZone(partitionId, hardwareId))
        }
        // Overlays the user's pending edits on the zone; edits not made yet are seeded from the zone.
        zoneFlow = combine(
            zoneSource,
            handle.getLiveData<RoomPreference>("roomPreference").asFlow(),
            handle.getLiveData<SensorPreference>("sensorPreference").asFlow(),
            handle.getLiveData<Int>("zoneNumber").asFlow(),
            handle.getLiveData<String>("identifier").asFlow()
        ) { flows ->
            val sourceZone = flows[0] as Zone
            // This combine overload delivers its values as an array, so each index must match the
            // order of the flows passed above.
            val roomPreference = flows[1] as RoomPreference?
            val sensorPreference = flows[2] as SensorPreference?
            val zoneNumber = flows[3] as Int?
            val identifier = flows[4] as String?
            var zone = sourceZone
            // A pending edit wins over the stored value. When there is none, the stored value is
            // written back into the handle, which triggers a second pass where the edit is set.
            // For example, a zone with number 3 and no edits first emits as is; handle
            // "zoneNumber" then emits 3, and the second pass builds an equal zone that
            // distinctUntilChanged drops.
            if (roomPreference != null) {
                zone =
                    zone.copy(zoneName = roomPreference.name, zoneNameId = roomPreference.id)
            } else {
                this@EditZoneViewModel.roomPreference =
                    findRoomPreference(sourceZone.zoneNameId, sourceZone.zoneName)
            }
            if (sensorPreference != null) {
                zone = zone.copy(zoneType = sensorPreference.name, zoneTypeId = sensorPreference.id)
            } else {
                this@EditZoneViewModel.sensorPreference =
                    findSensorPreference(zone.zoneTypeId, zone.zoneType)
            }
            if (zoneNumber != null) {
                zone = zone.copy(zoneNumber = zoneNumber)
            } else {
                this@EditZoneViewModel.zoneNumber = zone.zoneNumber
            }
            if (identifier != null) {
                zone = zone.copy(mIdentifier = identifier)
            } else {
                this@EditZoneViewModel.identifier = zone.identifier
            }
            zone
        }.distinctUntilChanged()

        // zoneFlow is cold, so each LiveData built from it runs its own combine, including the
        // write-backs into the handle.
        zoneLiveData = zoneFlow.asLiveData(viewModelScope.coroutineContext)

        // transformLatest cancels a lookup still running when a newer zone arrives, so only the
        // preference for the latest zone is emitted.
        roomPreferenceFlow = zoneFlow.transformLatest { zone ->
            val roomPreference = findRoomPreference(zone.zoneNameId, zone.zoneName)
            emit(roomPreference)
        }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

        sensorPreferenceFlow = zoneFlow.transformLatest { zone ->
            emit(
                findSensorPreference(zone.zoneTypeId, zone.zoneType)
            )
        }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

        // Numbers of 0 or below are filtered out, so an unset number never replaces the last valid
        // one shown.
        zoneNumberFlow = zoneFlow.transformLatest { zone ->
            emit(zone.zoneNumber)
        }.filter { number ->
            number > 0
        }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

        identifierFlow = zoneFlow.transformLatest { zone ->
            emit(zone.identifier)
        }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * A negative id marks a name the user typed that is not stored yet, so only then is it added;
     * ids of 0 or above are left alone. The method throws when no preference is chosen or when its
     * isNull() check is true.
     */
    suspend fun saveRoomPreference() {
        roomPreference?.let {
            if (!it.isNull()) {
                if (it.id < 0) {
                    addRoomPreference(it.name)
                }
            } else {
                throw IllegalStateException("Required value was null.")
            }
        } ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Same rules as saveRoomPreference: a negative id means the sensor type name is added, and a
     * missing or isNull() preference throws.
     */
    suspend fun saveSensorPreference() {
        sensorPreference?.let {
            if (!it.isNull()) {
                if (it.id < 0) {
                    addSensorPreference(it.name)
                }
            } else {
                throw IllegalStateException("Required value was null.")
            }
        } ?: throw IllegalStateException("Required value was null.")
    }

    /**
     * Returns without saving when the room or sensor preference is missing, or when the number is
     * missing or not positive. For example, a zoneNumber of 0 saves nothing. A null identifier is
     * saved as an empty string.
     */
    suspend fun saveOrCreate() {
        val roomPreference = this.roomPreference ?: return
        val sensorPreference = this.sensorPreference ?: return
        val number = zoneNumber?.takeIf {
            it > 0
        } ?: return

        // Uses the same rule as init: a zoneId of 0 or below means the zone has not been stored
        // yet, so it is created under hardwareId and partitionId.
        if (zoneId <= 0) {
            createZone(
                roomPreference.name,
                roomPreference.id,
                sensorPreference.name,
                sensorPreference.id,
                identifier ?: "",
                number,
                hardwareId,
                partitionId
            )
        } else {
            updateZone(
                zoneId,
                roomPreference.name,
                roomPreference.id,
                sensorPreference.name,
                sensorPreference.id,
                identifier ?: "",
                number
            )
        }
    }

    /**
     * A zone that was never stored has nothing to delete, so the call does nothing.
     */
    suspend fun delete() {
        if (zoneId <= 0) {
            return
        }
        deleteZone(zoneId, partitionId)
    }

    companion object {
        /**
         * Builds the arguments that the constructor reads back from the handle. themeColor
         * defaults to the white color resource.
         */
        fun args(
            zoneId: Int,
            partitionId: Int,
            hardwareId: Int,
            startId: Int? = null,
            roomPreferenceNext: Int,
            sensorPreferenceNext: Int,
            themeColor: Int = R.color.white
        ): Bundle {
            return Bundle().apply {
                putInt("zoneId", zoneId)
                putInt("partitionId", partitionId)
                putInt("hardwareId", hardwareId)
                startId?.let {
                    putInt("startId", startId)
                }
                putInt("roomPreferenceNext", roomPreferenceNext)
                putInt("sensorPreferenceNext", sensorPreferenceNext)
                putInt("themeColor", themeColor)
            }
        }
    }
}
