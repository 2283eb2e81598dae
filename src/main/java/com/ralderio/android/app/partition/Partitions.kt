/*
 * Declares access to partitions in three styles: LiveData for observing a list or one partition,
 * suspend functions for one-shot reads and a rename, and a Flow built from a list of hardware ids.
 */
package com.ralderio.android.app.partition

import androidx.lifecycle.LiveData
import com.ralderio.android.net.hardware.Partition
import kotlinx.coroutines.flow.Flow

interface Partitions {
    fun partitionsLiveData(): LiveData<List<Partition>>
    fun partitionLiveData(partitionId: Int): LiveData<Partition>

    suspend fun partitions(): List<Partition>
    suspend fun partition(partitionId: Int): Partition
    suspend fun partitionName(partitionId: Int): String
    suspend fun getRole(partitionId: Int): String
    suspend fun updatePartitionName(partitionId: Int, name: String): Unit

    fun partitionsFlow(hardwareIds: List<Int>): Flow<List<Partition>>

}
