/*
 * Keeps an in-memory set of partitions for each user id, with a MutableLiveData per user that
 * carries copies of that set. Both maps fill lazily on first access through the two private
 * getters. Each update method changes the set under the object lock and then posts a fresh copy.
 * Observers that come from the LiveData getters are therefore notified asynchronously. The
 * LiveData getters set the value directly when the cache is non-empty, so they must run on the
 * main thread.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.net.hardware.Partition
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PartitionInMemoryDataSource @Inject constructor() {

    /**
     * Values are mutable sets, so adding a partition equal to a stored one leaves only one entry.
     */
    private val partitionsCache = mutableMapOf<Int, MutableSet<Partition>>()
    /**
     * Holds copies of the sets, never the cached sets themselves, so observers cannot see later
     * in-place edits.
     */
    private val partitionsLiveDataCache = mutableMapOf<Int, MutableLiveData<Set<Partition>>>()

    @Synchronized
    fun getPartitions(userId: Int): List<Partition> {
        return getPartitionCache(userId).toList()
    }

    fun getPartitionsAsLiveData(userId: Int): LiveData<List<Partition>> {
        val partitionLiveDataCacheSet = getPartitionsCacheLiveData(userId)
        val partitionCached = getPartitionCache(userId)

        if (partitionCached.isNotEmpty())
            // Seeds the LiveData right away so a new observer gets cached data without waiting for
            // an update. When the cache is empty, whatever value the LiveData already holds is
            // left unchanged.
            partitionLiveDataCacheSet.value = synchronized(this) { partitionCached.toSet() }

        // Each call returns a new mediator that turns every emitted set into a list.
        return MediatorLiveData<List<Partition>>().apply {
            addSource(partitionLiveDataCacheSet) { partitions ->
                value = partitions.toList()
            }
        }
    }

    @Synchronized
    fun getPartition(userId: Int, partitionId: Int): Partition? {
        return getPartitionCache(userId).find {
            it.id == partitionId
        }
    }

    fun getPartitionAsLiveData(userId: Int, partitionId: Int): LiveData<Partition?> {
        val partitionLiveDataCacheSet = getPartitionsCacheLiveData(userId)
        val partitionCached = getPartitionCache(userId)

        if (partitionCached.isNotEmpty())
            partitionLiveDataCacheSet.value = synchronized(this) { partitionCached.toSet() }

        return MediatorLiveData<Partition?>().apply {
            // If the id is not in the set, nothing is emitted, so the last found partition (or no
            // value) stays in place even after removal.
            addSource(partitionLiveDataCacheSet) { partitions ->
                partitions.find {
                    it.id == partitionId
                }?.let { partition ->
                    if (value !== partition)
                        value = partition
                }
            }
        }
    }

    @Synchronized
    internal fun updatePartitions(userId: Int, partitions: List<Partition>) {
        // Replaces the user's whole set rather than merging into it.
        partitionsCache[userId] = partitions.toMutableSet()
        // postValue works from any thread and delivers the value later on the main thread.
        getPartitionsCacheLiveData(userId).postValue(getPartitionCache(userId).toSet())
    }

    @Synchronized
    internal fun updatePartition(userId: Int, partition: Partition) {
        getPartition(userId, partition.id).let {
            // When a partition with this id is cached, its updatePartition result with the
            // incoming one is stored; otherwise the incoming partition is stored as is.
            val partitionUpdated = (it?.updatePartition(partition) ?: partition)
            getPartitionCache(userId).apply {
                // Removing first matters because adding an element equal to one already in the set
                // keeps the old instance.
                remove(partitionUpdated)
                add(partitionUpdated)
            }
        }
        getPartitionsCacheLiveData(userId).postValue(getPartitionCache(userId).toSet())
    }

    @Synchronized
    internal fun removePartitions(userId: Int, hardwareId: Int) {
        // Drops every partition of the given hardware for this user.
        getPartitionCache(userId).removeAll {
            it.hardwareId == hardwareId
        }
        getPartitionsCacheLiveData(userId).postValue(getPartitionCache(userId).toSet())
    }

    @Synchronized
    private fun getPartitionCache(userId: Int): MutableSet<Partition> {
        // Reading an unknown user creates an empty entry.
        return partitionsCache.getOrPut(userId, {
            mutableSetOf()
        })
    }

    @Synchronized
    private fun getPartitionsCacheLiveData(userId: Int): MutableLiveData<Set<Partition>> {
        return partitionsLiveDataCache.getOrPut(userId, {
            MutableLiveData()
        })
    }
}
