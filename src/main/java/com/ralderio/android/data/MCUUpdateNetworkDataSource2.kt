/*
 * Turns the network request that creates an MCU update for a hardware id into a suspend call.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.MCUUpdateService

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class MCUUpdateNetworkDataSource2 @Inject constructor(
    private val mcuUpdateService: MCUUpdateService
) {
    /**
     * Suspends until the enqueued call reports back: success resumes with Unit, and failure throws
     * HUB6APIRequestException with the response code and error text.
     */
    suspend fun createMCUUpdate(hardwareId: Int) = suspendCoroutine<Unit> { cont ->
        mcuUpdateService.createMCUUpdate(hardwareId).enqueue(object : EmptyResponseCallback() {
            override fun onSuccess(responseCode: Int) {
                cont.resume(Unit)
            }

            override fun onFailed(responseCode: Int, error: String) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }
}
