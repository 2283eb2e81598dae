package com.ralderio.android.app.message.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.toLiveData
import com.ralderio.android.NetworkResource
import com.ralderio.android.SingleLiveEvent
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named

/**
 * Repository implementation that uses a database PagedList + a boundary callback to return a
 * listing that loads in pages.
 */
class MessageRepository @Inject constructor(
    val messageDao: MessageDao,
    private val messageService: MessageService,
    @Named("io") private val ioExecutor: Executor
) {
    /**
     * This is the size of network pages, separate from the pageSize used for database paging.
     */
    private val networkPageSize =
        DEFAULT_NETWORK_PAGE_SIZE

    internal suspend fun insertMessagesIntoDB(list: List<Message>) {
        messageDao.addMessages(list)
    }

    /**
     * Refresh the back of the data to the initial state
     */
    private fun refresh(userId: Int): LiveData<NetworkResource> {

        return liveData {

            emit(NetworkResource.loading())

            try {
                // Only unread rows are requested, so each one is stored with read = false and
                // stamped with userId so that listMessages(userId) finds it.
                val result = messageService.listMessages(withRead = false,
                    since = Int.MAX_VALUE,
                    limit = networkPageSize)

                // Update the database table.
                messageDao.deleteAndAddMessages(userId, result.rows
                    .map { it.copy(userId = userId, read = false) })

                emit(NetworkResource.success())

            } catch (ex: Exception) {
                // If the fetch or the write fails, the table is left as it was. ex.message may be
                // null.
                emit(NetworkResource.error(ex.message))
            }

        }

    }

    /**
     * Item Boundaries Testing
     * Adjust page limit size to check paging functionality.
     */
    fun messages(userId: Int, pageSize: Int): MessageListing {
        // create a boundary callback which will observe when the user reaches to the edges of
        // the list and update the database with extra data.
        val boundaryCallback = MessageBoundaryCallback(
            userId = userId,
            service = messageService,
            handleResponse = this::insertMessagesIntoDB,
            ioExecutor = ioExecutor,
            networkPageSize = networkPageSize
        )

        // we are using a mutable live data to trigger refresh requests which eventually calls
        // refresh method and gets a new live data. Each refresh request by the user becomes a newly
        // dispatched data in refreshTrigger
        val refreshTrigger = SingleLiveEvent<Unit>().apply {
            // With this initial value, refreshState starts one refresh once it is observed,
            // without calling refresh.
            value = Unit
        }

        // Each trigger swaps in a new refresh LiveData, and refreshState follows only the latest
        // one.
        val refreshState = refreshTrigger.switchMap {
            refresh(userId)
        }

        // Fetch data from dao and dispatch it to the UI.
        val livePagedList = messageDao.listMessages(userId)
            .toLiveData(pageSize = pageSize, boundaryCallback = boundaryCallback)

        // retry only re-runs failed boundary-callback loads. A failed refresh needs refresh again.
        return MessageListing(
            pagedList = livePagedList,
            networkState = boundaryCallback.networkState,
            retry = {
                boundaryCallback.helper.retryAllFailed()
            },
            refresh = {
                refreshTrigger.value = Unit
            },
            refreshState = refreshState
        )
    }

    companion object {

        private const val DEFAULT_NETWORK_PAGE_SIZE = 40

    }

}
