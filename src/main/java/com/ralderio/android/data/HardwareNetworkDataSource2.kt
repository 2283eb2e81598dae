/*
 * Wraps callback-based HardwareService2 calls in suspend functions. On success they resume with
 * the response body; on failure they throw HUB6APIRequestException carrying the response code and
 * error text. getHardwares runs fetchHardwares and, only on that exception, calls it exactly once
 * more.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.HardwareResponse
import com.ralderio.android.net.model.RegisterHardwareResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class HardwareNetworkDataSource2 @Inject constructor(private val hardwareService: HardwareService2) {

    // Retries the fetch once when the API request fails
    suspend fun getHardwares() = coroutineScope {
        try {
            fetchHardwares()
        } catch (e: HUB6APIRequestException) {
            // A failure on this second attempt is not caught and reaches the caller.
            fetchHardwares()
        }
    }

    /**
     * suspendCoroutine stays suspended until the enqueued callback resumes it. Each callback path
     * resumes exactly once, because a second resume would throw IllegalStateException.
     */
    private suspend fun fetchHardwares() =
        suspendCoroutine<List<Hardware>> { continuation ->
        hardwareService.getHardwares().enqueue(object : ResponseCallback<HardwareResponse>() {
            override fun onSuccess(responseCode: Int, hardwares: HardwareResponse) {
                // A count of zero or less yields an empty list whatever the hardwares field holds;
                // for example, count 0 gives listOf().
                if (hardwares.count.toInt() <= 0) {
                    continuation.resume(listOf())
                } else {
                    continuation.resume(hardwares.hardwares)
                }
            }

            override fun onFailed(responseCode: Int, error: String) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

    /**
     * Returns the registration response as received; failures throw HUB6APIRequestException
     * without the retry used for fetching.
     */
    suspend fun registerHardware(serialNumber: String, activationCode: String) =
        suspendCoroutine<RegisterHardwareResponse> { continuation ->
            hardwareService.registerHardware(serialNumber, activationCode)
                .enqueue(object : ResponseCallback<RegisterHardwareResponse>() {
                    override fun onSuccess(responseCode: Int, response: RegisterHardwareResponse) {
                        continuation.resume(response)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
}
