/*
 * Declares suspending requests for actions on a partition, chosen by integer id; the generic form
 * takes an action string and passcode.
 */
package com.ralderio.android.app.partition

interface Actions {
    suspend fun createAction(action: String, passcode: String, partitionId: Int)

    suspend fun createQueryAction(partitionId: Int)
    suspend fun createSlotAction(partitionId: Int)
    suspend fun createAddrAction(partitionId: Int, addr: String)
    suspend fun createChimeAction(partitionId: Int, passcode: String)
}
