/*
 * Implements LocalizedZones by delegating to Zones, RoomPreferences and SensorPreferences. It
 * turns zone LiveData into flows and, on every emission, replaces each zone's name and type with
 * the name of the matching preference.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.asFlow
import com.ralderio.android.net.hardware.Zone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class LocalizedZonesImpl(
    zones: Zones,
    roomPreferences: RoomPreferences,
    sensorPreferences: SensorPreferences,
) : LocalizedZones,
    Zones by zones,
    RoomPreferences by roomPreferences,
    SensorPreferences by sensorPreferences {

    // Replaces zone names and types with the matching room and sensor preference names.
    override fun listZones(partitionId: Int): Flow<List<Zone>> = findZonesAsLiveData(partitionId)
        .asFlow()
        .transformLatest { zones ->
            emit(
                zones.map { zone ->
                    zone.copy(
                        zoneName = findRoomPreference(zone.zoneNameId, zone.zoneName)?.name ?: zone.zoneName,
                        zoneType = findSensorPreference(zone.zoneTypeId, zone.zoneType)?.name ?: zone.zoneType
                    )
                }
            )
        }

    /**
     * Applies the same substitution as listZones to a single zone. If no room preference matches,
     * the zone keeps its own zoneName; if one matches, the zone takes its name. If a newer zone
     * arrives while the block is running, transformLatest cancels that block.
     */
    override fun findZone(partitionId: Int, zoneId: Int): Flow<Zone> = findZoneAsLiveData(partitionId, zoneId)
        .asFlow()
        .transformLatest { zone ->
            emit(
                zone.copy(
                    zoneName = findRoomPreference(zone.zoneNameId, zone.zoneName)?.name ?: zone.zoneName,
                    zoneType = findSensorPreference(zone.zoneTypeId, zone.zoneType)?.name ?: zone.zoneType
                )
            )
        }
}
