/*
 * Reads zone open histories from the DAO as LiveData. Writes run later on Dispatchers.IO in
 * GlobalScope, so callers return before anything is stored and are not tied to any lifecycle.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.db.ZoneLastOpenHistoryDao
import com.ralderio.android.net.model.ZoneLastOpenHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class ZoneLastOpenDbDataSource2 @Inject constructor(

    private val zoneLastOpenHistoryDao: ZoneLastOpenHistoryDao

) {

    internal fun getZoneOpenHistory(partitionId: Int): LiveData<List<ZoneLastOpenHistory>> {
        return zoneLastOpenHistoryDao.getZoneLastOpenHistories(partitionId)
    }

    internal fun updateZoneOpenHistory(lastOpenHistory: ZoneLastOpenHistory) {
        // A single history is wrapped in a list so it takes the same background path as a batch.
        updateZoneOpenHistories(listOf(lastOpenHistory))
    }

    internal fun updateZoneOpenHistories(lastOpenHistories: Collection<ZoneLastOpenHistory>) {
        GlobalScope.launch(Dispatchers.IO) {
            lastOpenHistories.forEach {
                // Each history gets a create call first and then an update call keyed by
                // partitionId and zoneId with its updateTime. Items are handled one after another
                // in one coroutine.
                zoneLastOpenHistoryDao.createZoneLastOpenHistory(it)
                zoneLastOpenHistoryDao.updateZoneLastOpenHistory(
                    it.partitionId,
                    it.zoneId,
                    it.updateTime
                )
            }
        }
    }
}
