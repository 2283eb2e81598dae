/*
 * Wraps the callback-based FirmwareUpdateService in suspending functions. Each method enqueues the
 * service call and suspends until the ResponseCallback answers. A success resumes with the
 * returned FirmwareUpdate. A failure throws HUB6APIRequestException built from the response code
 * and error message.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.FirmwareUpdateService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.FirmwareUpdate
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class FirmwareUpdateNetworkDataSource @Inject constructor(private val firmwareUpdateService: FirmwareUpdateService) {

    /**
     * Fetches an existing update by its id; nothing is cached, so every call makes a new request.
     */
    suspend fun getFirmwareUpdate(id: Int): FirmwareUpdate {
        return suspendCoroutine { continuation ->
            firmwareUpdateService.getFirmwareUpdate(id).enqueue(object : ResponseCallback<FirmwareUpdate>() {
                override fun onSuccess(responseCode: Int, update: FirmwareUpdate) {
                    continuation.resume(update)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    /**
     * Asks the service to create an update for the given hardware id and returns the record the
     * server sends back.
     */
    suspend fun createFirmwareUpdate(hardwareId: Int): FirmwareUpdate {
        return suspendCoroutine { continuation ->
            firmwareUpdateService.createFirmwareUpdate(hardwareId).enqueue(object : ResponseCallback<FirmwareUpdate>() {
                override fun onSuccess(responseCode: Int, firmwareUpdate: FirmwareUpdate) {
                    continuation.resume(firmwareUpdate)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
