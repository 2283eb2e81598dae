/*
 * Serves a user's partitions by checking an in-memory cache first and calling the network source
 * on a miss or a forced refresh, writing each network result back into the cache. The suspend
 * getters return the data directly and let network exceptions reach the caller. The LiveData
 * getters return the cache's LiveData at once and fetch in a background coroutine. The user id
 * defaults to the stored user id parsed as an Int.
 */
package com.ralderio.android.data

import android.app.Application
import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.User
import com.ralderio.android.net.hardware.Partition
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class PartitionDataSource2 @Inject constructor(
    private val application: Application,
    private val partitionNetworkDataSource: PartitionNetworkDataSource2,
    private val partitionInMemoryDataSource: PartitionInMemoryDataSource
) {

    /**
     * A cached list is returned only when it is non-empty and refresh is false, so an empty cached
     * list always causes a network fetch.
     */
    suspend fun getPartitions(
        refresh: Boolean = false,
        userId: Int = Integer.parseInt(User.getUserId(application))
    ): List<Partition> {

        // Check in-memory cache
        partitionInMemoryDataSource.getPartitions(userId)?.takeIf { it.isNotEmpty() && !refresh }?.let { return it }

        // Get from network
        return partitionNetworkDataSource
            .getPartitions()
            // Update in-memory cache
            .also { partitionInMemoryDataSource.updatePartitions(userId, it) }
    }

    /**
     * Unlike the other methods, userId comes before refresh here, so positional arguments do not
     * line up across these methods.
     */
    fun getPartitionsAsLiveData(
        userId: Int = Integer.parseInt(User.getUserId(application)),
        refresh: Boolean = false
    ): LiveData<List<Partition>> {
        // Check in-memory cache
        val liveData = partitionInMemoryDataSource.getPartitionsAsLiveData(userId)

        // Get from network
        if (refresh || liveData.value == null) {
            // The fetch runs in GlobalScope on the IO dispatcher, so it is not cancelled along
            // with the caller, and the caller gets the LiveData before the fetch finishes. The
            // fetch only writes to the cache.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    partitionNetworkDataSource
                        .getPartitions()
                        // Update in-memory cache
                        .also { partitionInMemoryDataSource.updatePartitions(userId, it) }
                } catch (e: HUB6APIRequestException) {
                    // Only HUB6APIRequestException is caught here, and its response message is
                    // printed to standard output.
                    System.out.println(e.responseMessage)
                }
            }
        }

        return liveData
    }

    /**
     * There is no emptiness check here: any cached partition is returned unless refresh is true.
     */
    suspend fun getPartition(
        partitionId: Int,
        refresh: Boolean = false,
        userId: Int = Integer.parseInt(User.getUserId(application))
    ): Partition {
        // Check in-memory cache
        partitionInMemoryDataSource
            .getPartition(userId, partitionId)
            ?.takeIf { !refresh }
            ?.let { return it }

        return partitionNetworkDataSource
            .getPartition(partitionId)
            // Update in-memory cache
            .also { partitionInMemoryDataSource.updatePartition(userId, it) }
    }

    fun getPartitionAsLiveData(
        partitionId: Int,
        refresh: Boolean = false,
        userId: Int = Integer.parseInt(User.getUserId(application))
    ): LiveData<Partition?> {
        // Check in-memory cache
        val liveData = partitionInMemoryDataSource.getPartitionAsLiveData(userId, partitionId)

        // Get from network
        if (refresh || liveData.value == null) {
            // The fetch runs when refresh is true or the cache LiveData has no value yet.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    partitionNetworkDataSource.getPartition(partitionId)
                        // Update in-memory cache
                        .also { partitionInMemoryDataSource.updatePartition(userId, it) }
                } catch (e: HUB6APIRequestException) {
                    // Request failures are ignored; the cached value is kept
                }
            }
        }
        return liveData
    }

    /**
     * The partition returned by the network replaces the cached copy, so the cache holds what the
     * server reports.
     */
    suspend fun updatePartitionName(
        partitionId: Int,
        name: String,
        userId: Int = Integer.parseInt(User.getUserId(application))
    ) = partitionNetworkDataSource.updatePartitionName(partitionId, name)
        .also { partitionInMemoryDataSource.updatePartition(userId, it) }

    /**
     * Only this method and updatePartition are synchronized, so they do not block each other's
     * cache writes but can still run alongside the background fetches.
     */
    @Synchronized
    internal fun removePartition(hardwareId: Int, userId: Int) {
        // Update In-Memory cache
        partitionInMemoryDataSource.removePartitions(userId, hardwareId)
    }

    @Synchronized
    fun updatePartition(partition: Partition, userId: Int = Integer.parseInt(User.getUserId(application))) {
        // Update In-Memory cache
        partitionInMemoryDataSource.updatePartition(userId, partition)
    }
}
