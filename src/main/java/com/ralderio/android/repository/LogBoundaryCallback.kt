/*
 * Loads a hardware's logs from the network in pages when the local paged list is empty or scrolled
 * to its end. Raw logs are converted and passed to a caller-supplied handler on the IO executor.
 * PagingRequestHelper keeps one request of each type in flight and tracks failures for retry. Its
 * status feeds networkState. Logs whose device timestamp is not after mStartTime are dropped
 * before the handler sees them.
 */
package com.ralderio.android.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import com.ralderio.android.net.LogService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.hardware.Log
import com.ralderio.android.net.hardware.RawLog
import com.ralderio.android.utils.createStatusLiveData
import java.util.Locale
import java.util.concurrent.Executor

class LogBoundaryCallback(
    private val mHardwareId: Int,
    private val mLogService: LogService,
    private val handleResponse: (List<Log>) -> Unit,
    private val mIOExecutor: Executor,
    private val mNetworkPageSize: Int,
    private val mStartTime: Long = 0L
) : PagedList.BoundaryCallback<Log>() {
    val helper = PagingRequestHelper(mIOExecutor)
    val networkState: LiveData<NetworkResource> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            // The first page passes Int.MAX_VALUE as a string for the cursor argument, where later
            // pages pass the last item's updateId.
            val call = mLogService.getLogs(mHardwareId, "${Int.MAX_VALUE}", mNetworkPageSize)
            call.enqueue(createLogServiceCallback(it))
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: Log) {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // Six decimals with an English locale keep a dot separator on any device, e.g.
            // updateId 12 becomes "12.000000".
            val call = mLogService.getLogs(mHardwareId,
                    String.format(Locale.ENGLISH, "%.6f", itemAtEnd.updateId.toDouble()), mNetworkPageSize)
            call.enqueue(createLogServiceCallback(it))
        }
    }

    private fun insertItemsIntoDb(
        logs: List<Log>,
        callback: PagingRequestHelper.Request.Callback) {
        // recordSuccess follows the handler, so the helper reports the request running until the
        // logs are handled.
        mIOExecutor.execute {
            handleResponse(logs)
            callback.recordSuccess()
        }
    }

    private fun createLogServiceCallback(callback: PagingRequestHelper.Request.Callback)
            : ResponseCallback<List<RawLog>> {
        return object : ResponseCallback<List<RawLog>>() {
            override fun onSuccess(responseCode: Int, value: List<RawLog>) {
                // With mStartTime 1000, timestamps 999, 1000 and 1001 leave only 1001. An
                // all-filtered page still counts as success.
                val items = value
                    .filter { it.deviceTimestamp > mStartTime }
                    .map { Log.createFromRaw(it, mHardwareId) }
                insertItemsIntoDb(items, callback)
            }

            override fun onFailed(responseCode: Int, message: String) {
                // The response code is kept, but the server's message is replaced by fixed text.
                callback.recordFailure(HUB6APIRequestException(responseCode, "Loading History Failed"))
            }
        }
    }
}
