/*
 * Serves zone open histories from the database source's LiveData. When asked to, it refreshes them
 * from the network in the background. A fetched list is written back through the database source,
 * so observers get the new data through the same LiveData they already hold.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.ZoneLastOpenHistory
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class ZoneLastOpenDataSource2 @Inject constructor(

    private val zoneLastOpenNetworkDataSource: ZoneLastOpenNetworkDataSource2,
    private val zoneLastOpenDbDataSource: ZoneLastOpenDbDataSource2

) {

    fun getZoneOpenHistories(
        partitionId: Int,
        refresh: Boolean = false
    ): LiveData<List<ZoneLastOpenHistory>> {
        return zoneLastOpenDbDataSource.getZoneOpenHistory(partitionId).apply {
            // A fetch starts when a refresh is requested or when the returned LiveData has no
            // value yet at the moment of the call.
            if (refresh || value == null) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        zoneLastOpenNetworkDataSource.getZoneOpenHistories(partitionId).also {
                            zoneLastOpenDbDataSource.updateZoneOpenHistories(it)
                        }
                    } catch (e: HUB6APIRequestException) {
                        // A failed request leaves the stored histories unchanged.
                    }
                }
            }
        }
    }

    /**
     * Only writes to the database source, with no network call.
     */
    internal fun updateZoneOpenHistory(zoneLastOpenHistory: ZoneLastOpenHistory) {
        zoneLastOpenDbDataSource.updateZoneOpenHistory(zoneLastOpenHistory)
    }
}
