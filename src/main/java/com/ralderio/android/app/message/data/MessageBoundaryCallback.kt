package com.ralderio.android.app.message.data

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagingRequestHelper
import com.ralderio.android.NetworkResource
import com.ralderio.android.utils.createStatusLiveData
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor

/**
 * Fetches message pages from the network when the local list is empty or scrolled to its end and
 * hands them to handleResponse, which stores them for the paged list.
 */
class MessageBoundaryCallback(
    private val userId: Int,
    private val service: MessageService,
    private val handleResponse: suspend (List<Message>) -> Unit,
    private val ioExecutor: Executor,
    private val networkPageSize: Int
) : PagedList.BoundaryCallback<Message>() {
    val helper = PagingRequestHelper(ioExecutor)
    val networkState: LiveData<NetworkResource> = helper.createStatusLiveData()

    override fun onZeroItemsLoaded() {
        helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) {
            load(Int.MAX_VALUE, it)
        }
    }

    override fun onItemAtEndLoaded(itemAtEnd: Message) {
        // The next page starts below the id of the last loaded message.
        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            load(itemAtEnd.id, it)
        }
    }

    private fun load(since: Int, callback: PagingRequestHelper.Request.Callback) {
        ioExecutor.execute {
            runBlocking {
                try {
                    val result = service.listMessages(withRead = false, since = since, limit = networkPageSize)
                    handleResponse(result.rows.map { it.copy(userId = userId, read = false) })
                    callback.recordSuccess()
                } catch (e: Exception) {
                    callback.recordFailure(e)
                }
            }
        }
    }
}
