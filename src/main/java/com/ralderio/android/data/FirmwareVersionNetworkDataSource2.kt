/*
 * Turns the callback-based firmware version request into a suspend function.
 * getLatestFirmwareVersion enqueues the service call and suspends until the ResponseCallback
 * reports back. It resumes with the response body on success, or throws HUB6APIRequestException
 * carrying the response code and error text on failure.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.FirmwareVersionService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.FirmwareVersion
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class FirmwareVersionNetworkDataSource2 @Inject constructor(
        private val firmwareVersionService: FirmwareVersionService) {

    /**
     * suspendCoroutine allows one resume only, so a second callback on the same request would
     * throw IllegalStateException. It also ignores cancellation: a cancelled caller keeps waiting
     * until the callback fires.
     */
    suspend fun getLatestFirmwareVersion()  = suspendCoroutine<FirmwareVersion> { cont ->
        firmwareVersionService.getLatestFirmwareVersion().enqueue(object : ResponseCallback<FirmwareVersion>() {
            override fun onSuccess(responseCode: Int, body: FirmwareVersion) {
                cont.resume(body)
            }
            override fun onFailed(responseCode: Int, error: String) {
                cont.resumeWithException(HUB6APIRequestException(responseCode, error))
            }
        })
    }

}
