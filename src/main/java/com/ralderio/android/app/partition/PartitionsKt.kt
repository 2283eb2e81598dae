/*
 * Turns a stream of partition ids, or a stream of partitions, into a stream of partition names.
 */
@file:JvmName("PartitionsKt")

package com.ralderio.android.app.partition

import androidx.lifecycle.asFlow
import com.ralderio.android.net.hardware.Partition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * Repeated names are dropped, so an update that keeps a partition's name emits nothing.
 */
fun <T : Partitions> T.partitionNameFlow(partitionIdFlow: Flow<Int?>): Flow<String?> {
    return partitionIdFlow
        .transformLatest { partitionId ->
            // A null id stops the previous partition's updates and emits nothing
            if (partitionId == null) return@transformLatest
            // transformLatest cancels this collection when a new id arrives, so only the latest
            // partition is followed.
            emitAll(partitionLiveData(partitionId).asFlow())
        }
        .map { it?.partitionName }
        .distinctUntilChanged()
}

fun partitionNameFlow(partition: Flow<Partition?>): Flow<String?> {
    // Repeated names are not filtered here, and a null partition emits null.
    return partition.map { it?.partitionName }
}
