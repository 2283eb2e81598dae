/*
 * Merges the latest monitor zones, hardware zones and per-zone event types into a new MonitorZones
 * value whenever any input emits, once every input has emitted.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.protection.account.EventType
import com.ralderio.android.app.protection.account.MonitorZone
import com.ralderio.android.app.protection.account.MonitorZones
import com.ralderio.android.net.hardware.Zone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class ZonesCombineFlow(private val flows: Array<Flow<*>>) : Flow<MonitorZones> {
    // Adds hardware zones that are not monitored yet and applies the event type set for each zone.
    override suspend fun collect(collector: FlowCollector<MonitorZones>) {
        // Values are read by position: monitor zones first, then hardware zones, then the state
        // map.
        combine(*flows) { values ->
            val monitorZones = values[0] as MonitorZones
            val zones = values[1] as List<Zone>
            val zonesStates = values[2] as Map<String, EventType?>
            val existingZoneIds =
                monitorZones.zones.map { zone -> zone.zoneId.toInt() }
            val newZones =
                zones.filter { zone -> !existingZoneIds.contains(zone.zoneNumber) }
                .map { zone -> MonitorZone(zone.zoneNumber.toString(), "", zone.zoneName) }
            val updatedZones = (monitorZones.zones + newZones).map { zone ->
                if (zonesStates.containsKey(zone.zoneId)) {
                    // A key that is present but holds null throws here instead of leaving the zone
                    // unchanged.
                    val state = requireNotNull(zonesStates[zone.zoneId])
                    zone.copy(eventType = state.id)
                } else {
                    zone
                }
            }
            MonitorZones(updatedZones)
        }.collect(collector)
    }
}
