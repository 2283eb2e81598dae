/*
 * Exposes a partition's zone open histories as a coroutine Flow by turning the data source's
 * LiveData into a Flow with asFlow, so each value the LiveData takes is emitted.
 */
package com.ralderio.android.app.zone

import androidx.lifecycle.asFlow

import com.ralderio.android.data.ZoneLastOpenDataSource2
import com.ralderio.android.net.model.ZoneLastOpenHistory

import kotlinx.coroutines.flow.Flow

class OpenHistoriesImpl(private val zoneLastOpenDataSource: ZoneLastOpenDataSource2) : OpenHistories {
    override fun findOpenHistories(partitionId: Int): Flow<List<ZoneLastOpenHistory>> {
        return zoneLastOpenDataSource.getZoneOpenHistories(partitionId, true).asFlow()
    }
}
