/*
 * Builds a paged list of logs for one hardware id, read from the local database and topped up from
 * the network. The network service fetches pages, and the database is the single source the paged
 * list reads. LogBoundaryCallback loads further pages through insertLogsIntoDb. A separate refresh
 * path swaps the stored logs for a fresh first page. The returned LogListing bundles the paged
 * list, the load and refresh states, and the refresh and retry actions.
 */
package com.ralderio.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData

import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.db.LogDb
import com.ralderio.android.net.LogService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.hardware.RawLog

import java.util.concurrent.Executor

import javax.inject.Inject
import javax.inject.Named

class DbLogRepository @Inject constructor(
    val logDb: LogDb,
    private val mLogService: LogService,
    @Named("io") private val mIOExecutor: Executor
) {
    private val networkPageSize = DEFAULT_NETWORK_PAGE_SIZE

    private fun insertLogsIntoDb(logs: List<Log>) {
        logDb.runInTransaction { logDb.logDao.addLogs(logs) }
    }

    private fun refresh(hardwareId: Int): LiveData<NetworkResource> {
        val networkState = MutableLiveData<NetworkResource>()
        networkState.value = NetworkResource.loading()
        // A refresh asks for one network page of networkPageSize entries, not the caller's
        // pageSize.
        mLogService.getLogs(hardwareId, Integer.MAX_VALUE.toString(), networkPageSize).enqueue(
            object : ResponseCallback<List<RawLog>>() {
                override fun onFailed(responseCode: Int, error: String?) {
                    networkState.postValue(NetworkResource.error(error, responseCode))
                }

                override fun onSuccess(responseCode: Int, logs: List<RawLog>) {
                    // The callback hands the database work to the io executor. So the state is set
                    // with postValue rather than value.
                    mIOExecutor.execute {
                        // replace the stored logs of this hardware with the fresh page
                        logDb.runInTransaction {
                            logDb.logDao.deleteLogs(hardwareId)
                            val newLogs = logs.map {
                                Log.createFromRaw(it, hardwareId)
                            }
                            insertLogsIntoDb(newLogs)
                        }

                        // Success is reported only after the new rows are committed.
                        networkState.postValue(NetworkResource.success())
                    }
                }
            }
        )

        return networkState
    }

    fun logs(hardwareId: Int, pageSize: Int, startTimeStamp: Long = 0): LogListing {
        val boundaryCallback = LogBoundaryCallback(
            hardwareId,
            mLogService,
            ::insertLogsIntoDb,
            mIOExecutor,
            networkPageSize,
            startTimeStamp
        )

        // The trigger starts holding Unit, so observing refreshState runs one refresh at once.
        // Each refresh call then starts a new request through switchMap.
        val refreshTrigger = SingleLiveEvent<Unit>().apply { value = Unit }
        val refreshState = refreshTrigger.switchMap { refresh(hardwareId) }

        // The boundary callback fetches from the network when the paged list reaches the end of
        // the stored rows.
        val livePagedList = logDb.logDao.findLogsAfter(hardwareId, startTimeStamp)
            .toLiveData(pageSize = pageSize, boundaryCallback = boundaryCallback)

        return LogListing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            refreshState = refreshState,
            refresh = { refreshTrigger.value = Unit },
            retry = { boundaryCallback.helper.retryAllFailed() }
        )
    }

    companion object {
        private const val DEFAULT_NETWORK_PAGE_SIZE = 20
    }
}
