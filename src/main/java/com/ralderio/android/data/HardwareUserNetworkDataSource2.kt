/*
 * Turns the hardware service's callback-based calls for listing and removing a device's users into
 * suspending functions. Each method enqueues a call and suspends until its callback runs. Success
 * resumes the caller with the result, and failure throws HUB6APIRequestException carrying the
 * response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.HardwareService2
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.HardwareUserInfoResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class HardwareUserNetworkDataSource2 @Inject constructor(
    private val hardwareService: HardwareService2
) {
    /**
     * suspendCoroutine has no timeout and does not react to cancellation, so the caller waits
     * until one of the two callbacks runs.
     */
    suspend fun getHardwareUsers(hardwareId: Int): List<HardwareUserInfoResponse> =
        suspendCoroutine { cont ->
            hardwareService.getHardwareUsers(hardwareId)
                .enqueue(object : ResponseCallback<List<HardwareUserInfoResponse>>() {
                    override fun onSuccess(
                        responseCode: Int,
                        users: List<HardwareUserInfoResponse>
                    ) {
                        cont.resume(users)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }

    suspend fun removeHardwareUser(hardwareId: Int, userId: Int): Unit =
        suspendCoroutine { cont ->
            hardwareService.removeHardwareUser(hardwareId, userId.toString())
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        cont.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
}
