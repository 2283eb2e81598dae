/*
 * Turns callback-based HardwareService2 requests for partitions into suspend functions. Each
 * method enqueues one request and suspends until its ResponseCallback reports back. onSuccess
 * resumes the caller with the response body. onFailed resumes it by throwing
 * HUB6APIRequestException with the response code and error text. The methods share no state and
 * need no call order.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.hardware.Partition
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class PartitionNetworkDataSource2 @Inject constructor(
    private val hardwareService2: HardwareService2
) {
    /**
     * suspendCoroutine resumes exactly once, from whichever callback fires.
     */
    suspend fun getPartitions(): List<Partition> =
        suspendCoroutine { continuation ->
            hardwareService2.getPartitions().enqueue(object : ResponseCallback<List<Partition>>() {
                override fun onSuccess(responseCode: Int, partitions: List<Partition>) {
                    continuation.resume(partitions)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    // The failure reaches the caller as an exception thrown from this suspend
                    // call.
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }

    suspend fun getPartition(id: Int): Partition =
        suspendCoroutine { continuation ->
            hardwareService2.getPartition(id).enqueue(object : ResponseCallback<Partition>() {
                override fun onSuccess(responseCode: Int, partition: Partition) {
                    continuation.resume(partition)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }

    /**
     * Sends the new name for partition id and returns the partition the server sends back.
     */
    suspend fun updatePartitionName(id: Int, name: String): Partition =
        suspendCoroutine { continuation ->
            hardwareService2.updatePartition(id, name).enqueue(object : ResponseCallback<Partition>() {
                override fun onSuccess(responseCode: Int, partition: Partition) {
                    continuation.resume(partition)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
}
