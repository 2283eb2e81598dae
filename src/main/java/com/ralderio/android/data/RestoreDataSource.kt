/*
 * Runs a restore for one alarm record by delegating to the network source. coroutineScope suspends
 * until that call finishes and rethrows any failure it raises.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class RestoreDataSource @Inject constructor(private val restoreNetworkDataSource: RestoreNetworkDataSource) {
    suspend fun restore(hardwareId: Int, partitionId: Int, alarmRecordId: Int, passcode: String) = coroutineScope {
        restoreNetworkDataSource.restore(hardwareId, partitionId, alarmRecordId, passcode)
    }
}
