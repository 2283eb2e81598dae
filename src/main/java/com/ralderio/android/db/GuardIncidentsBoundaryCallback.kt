/*
 * Asks GuardIncidentDataSource to fetch pages of a property's guard incidents whenever a paged
 * list shows no rows or reaches its last one. Both hooks go through one PagingRequestHelper, which
 * skips a request while another of the same type is still running. Each outcome is recorded on the
 * helper, and networkState reports it.
 */
package com.ralderio.android.db

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.utils.createStatusLiveData
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor

/**
 * mNetworkPageSize is the item count asked for in every fetch, for the first page and for later
 * ones.
 */
class GuardIncidentsBoundaryCallback(
    private val mPropertyId: Int,
    private val mGuardIncidentDataSource: GuardIncidentDataSource,
    mIOExecutor: Executor,
    private val mNetworkPageSize: Int
) :
    PagedList.BoundaryCallback<GuardIncident>() {
    val helper: PagingRequestHelper = PagingRequestHelper(mIOExecutor)
    val networkState: LiveData<NetworkResource> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { callback ->
            runBlocking {
                try {
                    // The first page always starts at offset 0, and the fetched value is not read
                    // here.
                    mGuardIncidentDataSource.findIncidents(mPropertyId, 0, mNetworkPageSize)
                    callback.recordSuccess()
                } catch (requestException: HUB6APIRequestException) {
                    callback.recordFailure(requestException)
                }
            }
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: GuardIncident) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) { callback ->
            runBlocking {
                try {
                    // Continue loading from the position of the last loaded incident
                    val offset = mGuardIncidentDataSource.findIncidentsOffset(
                        mPropertyId,
                        itemAtEnd.incidentId
                    )
                    // The offset is looked up from the last item's incident id rather than counted
                    // from loaded rows. For example, an offset of 40 with a page size of 20
                    // requests the 20 items starting at 40.
                    mGuardIncidentDataSource.findIncidents(
                        mPropertyId,
                        offset,
                        mNetworkPageSize
                    )
                    callback.recordSuccess()
                } catch (requestException: HUB6APIRequestException) {
                    callback.recordFailure(requestException)
                }
            }
        }
    }
}
