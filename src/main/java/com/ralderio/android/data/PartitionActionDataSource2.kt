/*
 * Validates and forwards partition action requests to the network layer, with both suspending
 * calls and a LiveData variant. Arming-style actions go through assertPartitionAction, which
 * checks them against the shared actions list before any request is sent. Query, slot, chime and
 * addr requests use fixed action names and skip that check. Every request ends in
 * PartitionActionNetworkDataSource2, which signals failure by throwing HUB6APIRequestException.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkResource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class PartitionActionDataSource2 @Inject constructor(
    private val partitionActionNetworkDataSource: PartitionActionNetworkDataSource2
) {

    suspend fun createPartitionAction(
        action: String,
        passcode: String,
        partitionId: Int
    ) {
        // Throws RuntimeException before any network call if the action is not listed; for example
        // "arm" fails while "away" passes.
        assertPartitionAction(action)

        partitionActionNetworkDataSource.createPartitionAction(
            action = action,
            partitionId = partitionId,
            passcode = passcode,
        )
    }

    fun createPartitionActionAsLiveData(
        action: String,
        passcode: String,
        partitionId: Int
    ): LiveData<NetworkResource> {
        assertPartitionAction(action)
        val data = MutableLiveData<NetworkResource>()
        // Set synchronously so observers see loading at once. Because this is setValue, the method
        // must be called on the main thread.
        data.value = NetworkResource.loading()
        // The request runs on an IO coroutine that is not tied to any caller scope, so its result
        // arrives later through postValue.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                partitionActionNetworkDataSource.createPartitionAction(
                    action = action,
                    partitionId = partitionId,
                    passcode = passcode,
                )
                data.postValue(NetworkResource.success())
            } catch (exception: HUB6APIRequestException) {
                data.postValue(
                    NetworkResource.error(exception.responseMessage, exception.responseCode)
                )
            }
        }
        return data
    }

    suspend fun createQueryAction(partitionId: Int) {
        // Uses the overload that takes no passcode.
        partitionActionNetworkDataSource.createPartitionAction(
            action = "query",
            partitionId = partitionId,
        )
    }

    suspend fun createSlotAction(partitionId: Int) {
        partitionActionNetworkDataSource.createPartitionAction(
            action = "slot",
            partitionId = partitionId,
        )
    }

    suspend fun createAddrAction(partitionId: Int, addr: String) {
        partitionActionNetworkDataSource.createAddrAction(partitionId, addr)
    }

    suspend fun createChimeAction(partitionId: Int, passcode: String) {
        partitionActionNetworkDataSource.createPartitionAction(
            action = "chime",
            partitionId = partitionId,
            passcode = passcode,
        )
    }

    private fun assertPartitionAction(action: String) {
        if (!actions.contains(action)) {
            throw RuntimeException("invalid action $action")
        }
    }
}
