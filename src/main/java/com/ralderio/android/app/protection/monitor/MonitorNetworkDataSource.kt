/*
 * Turns the callback-based network call for a monitor into a suspending function that returns the
 * decoded monitor or throws.
 */
package com.ralderio.android.app.protection.monitor

import javax.inject.Inject
import javax.inject.Singleton

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class MonitorNetworkDataSource @Inject constructor(
    private val monitorService: MonitorService
) {
    suspend fun getMonitor(propertyId: Int): Monitor = coroutineScope {
        // Suspends until a callback fires: success resumes with the decoded body, and failure
        // throws HUB6APIRequestException carrying the response code and error text.
        suspendCancellableCoroutine { cont ->
            monitorService.getMonitor(propertyId).enqueue(object : ResponseCallback<Monitor>() {
                override fun onSuccess(responseCode: Int, monitor: Monitor) {
                    cont.resume(monitor)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }

    }

}
