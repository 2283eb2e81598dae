/*
 * Implements Partitions by handing each call to PartitionDataSource2, giving a partition or the
 * partition list as LiveData, as a Flow, or as a one-shot suspend result. The filtered partitions
 * Flow is built on the list LiveData from partitionsLiveData.
 */
package com.ralderio.android.app.partition

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.net.hardware.Partition
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

@Singleton
internal class PartitionsImpl @Inject constructor(
    private val partitionDataSource2: PartitionDataSource2
) : Partitions {



    override fun partitionLiveData(partitionId: Int): LiveData<Partition> {
        // The cast is unchecked, so the element type is not verified here.
        @Suppress("UNCHECKED_CAST")
        return partitionDataSource2.getPartitionAsLiveData(partitionId, true) as LiveData<Partition>
    }

    override suspend fun partition(partitionId: Int): Partition = coroutineScope {
        partitionDataSource2.getPartition(partitionId)
    }

    override suspend fun getRole(partitionId: Int): String = coroutineScope {
        // A null role is returned as an empty string.
        partitionDataSource2.getPartition(partitionId, false).role ?: ""
    }


    override suspend fun partitionName(partitionId: Int): String = coroutineScope {
        partitionDataSource2.getPartition(partitionId, false).partitionName
    }

    override suspend fun updatePartitionName(partitionId: Int, name: String) {
        partitionDataSource2.updatePartitionName(partitionId, name)
    }

    override fun partitionsLiveData(): LiveData<List<Partition>> {
        return  partitionDataSource2.getPartitionsAsLiveData(refresh = true)
    }

    /**
     * catch swallows any upstream error, so the flow simply ends. Each emitted list keeps only
     * partitions whose hardwareId appears in hardwareIds, so an empty hardwareIds yields empty
     * lists.
     */
    override fun partitionsFlow(hardwareIds: List<Int>): Flow<List<Partition>> {
        return partitionsLiveData().asFlow()
            .catch {  }
            .map { list -> list.filter { hardwareIds.contains(it.hardwareId) } }
    }

    override suspend fun partitions(): List<Partition> {
        return partitionDataSource2.getPartitions(true)
    }

}
