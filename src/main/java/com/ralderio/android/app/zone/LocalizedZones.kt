/*
 * Exposes a partition's zones as flows, either as the full list or as a single zone by id.
 */
package com.ralderio.android.app.zone

import com.ralderio.android.net.hardware.Zone
import kotlinx.coroutines.flow.Flow

interface LocalizedZones {
    fun listZones(partitionId: Int): Flow<List<Zone>>

    fun findZone(partitionId: Int, zoneId: Int): Flow<Zone>
}
