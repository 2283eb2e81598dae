/*
 * Resumes the suspended getZones caller with the fetched zones exactly as received, or with
 * HUB6APIRequestException when the response fails.
 */
package com.ralderio.android.app.protection.account

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetZonesCallback(
    private val continuation: Continuation<MonitorZones>
) : ResponseCallback<MonitorZones>() {

    override fun onSuccess(responseCode: Int, zones: MonitorZones) {
        continuation.resume(zones)
    }

    override fun onFailed(responseCode: Int, error: String?) {
        // The exception keeps the response code and the possibly null error text for the caller.
        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
