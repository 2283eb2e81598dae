/*
 * Forwards each partition action request to PartitionActionDataSource2 unchanged, adding no checks
 * or logic of its own.
 */
package com.ralderio.android.app.partition

import com.ralderio.android.data.PartitionActionDataSource2
import kotlinx.coroutines.coroutineScope

class ActionsImpl constructor(
    private val partitionActionDataSource: PartitionActionDataSource2
) : Actions {

    /**
     * Calls the data source directly, without the coroutineScope wrapper the other four methods
     * use.
     */
    override suspend fun createAction(action: String, passcode: String, partitionId: Int) {
        partitionActionDataSource.createPartitionAction(action, passcode, partitionId)
    }

    /**
     * coroutineScope runs the call in a child scope and returns only once that scope completes;
     * any failure inside it is rethrown to the caller.
     */
    override suspend fun createQueryAction(partitionId: Int) = coroutineScope {
        partitionActionDataSource.createQueryAction(partitionId)
    }

    override suspend fun createSlotAction(partitionId: Int) = coroutineScope {
        partitionActionDataSource.createSlotAction(partitionId)
    }

    override suspend fun createAddrAction(partitionId: Int, addr: String) = coroutineScope {
        partitionActionDataSource.createAddrAction(partitionId, addr)
    }

    override suspend fun createChimeAction(partitionId: Int, passcode: String) = coroutineScope {
        partitionActionDataSource.createChimeAction(partitionId, passcode)
    }
}
