/*
 * Turns the callback-based request for the latest MCU version into a suspending call: the request
 * is enqueued, and the caller suspends until the callback resumes it with the body or with a
 * HUB6APIRequestException built from the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.MCUVersionService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.MCUVersion

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
class MCUVersionNetworkDataSource2 @Inject constructor(private val mcuVersionService: MCUVersionService) {

    /**
     * A continuation from suspendCoroutine may be resumed only once, so each callback path ends in
     * a single resume.
     */
    suspend fun getLatestMCUVersion() = suspendCoroutine<MCUVersion> { cont ->
        mcuVersionService.getLatestMCUVersion().enqueue(object : ResponseCallback<MCUVersion>() {
            override fun onSuccess(responseCode: Int, body: MCUVersion) {
                cont.resume(body)
            }
            override fun onFailed(responseCode: Int, error: String?) {
                cont.resumeWithException(
                    HUB6APIRequestException(
                        responseCode,
                        error
                    )
                )
            }
        })
    }
}
