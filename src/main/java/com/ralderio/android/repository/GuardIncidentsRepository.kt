/*
 * Builds a paged listing of guard incidents for one property by joining a local paged list from
 * the data source with network loading. incidents() wires a boundary callback into the paged
 * LiveData so more pages are fetched when the local list runs out. It also wires a refresh path
 * that fetches the first page again on the IO executor each time its trigger fires. Callers
 * observe both network and refresh states and can retry failed boundary requests.
 */
package com.ralderio.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.toLiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.db.GuardIncidentsBoundaryCallback
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

class GuardIncidentsRepository @Inject constructor(
    val guardIncidentDataSource: GuardIncidentDataSource,
    @Named("io") private val mIOExecutor: Executor
) {
    companion object {
        /**
         * Size of each network request, separate from the pageSize that incidents() uses for the
         * local paged list.
         */
        private const val networkPageSize = 20
    }

    private fun refresh(propertyId: Int): LiveData<NetworkResource> {
        val networkState = MutableLiveData<NetworkResource>()
        // setValue runs on the calling thread, so refresh() must run on the main thread, which
        // switchMap provides; observers see loading before the fetch starts.
        networkState.value = NetworkResource.loading()
        mIOExecutor.execute {
            // runBlocking lets the suspending fetch run on an executor thread, which is why
            // results use postValue.
            runBlocking {
                try {
                    // Fetches the first page: offset 0, networkPageSize items.
                    guardIncidentDataSource.findIncidents(propertyId, 0, networkPageSize, true)
                    networkState.postValue(NetworkResource.success())
                } catch (ex: HUB6APIRequestException) {
                    networkState.postValue(NetworkResource.error(ex.responseMessage))
                }
            }
        }
        return networkState
    }

    fun incidents(propertyId: Int, pageSize: Int): GuardIncidentListing {
        val boundaryCallback = GuardIncidentsBoundaryCallback(
                propertyId,
                guardIncidentDataSource,
                mIOExecutor,
                networkPageSize)
        val refreshTrigger = SingleLiveEvent<Unit>()
        // Setting the trigger starts one refresh once refreshState is observed; switchMap then
        // swaps to the fresh LiveData from refresh() on each later trigger.
        refreshTrigger.value = Unit
        val refreshState = Transformations.switchMap(refreshTrigger) {
            refresh(propertyId)
        }

        val livePagedList = guardIncidentDataSource.findIncidentsPagedList(propertyId).toLiveData(
            pageSize = pageSize,
            boundaryCallback = boundaryCallback
        )

        // retry re-runs only failed boundary-callback requests, not a failed refresh.
        return GuardIncidentListing(
                pagedList = livePagedList,
                networkState = boundaryCallback.networkState,
                refreshState = refreshState,
                refresh = {
                    refreshTrigger.value = Unit
                },
                retry = {
                    boundaryCallback.helper.retryAllFailed()
                }
        )
    }
}
