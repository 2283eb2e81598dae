/*
 * Turns callback-based VirtualService calls into suspend functions that create, fetch and update
 * virtual hardware. Each method enqueues one request and suspends until its ResponseCallback
 * fires: onSuccess resumes the caller with the response body, and onFailed resumes it by throwing
 * HUB6APIRequestException built from the response code and error text. The methods keep no state
 * of their own beyond the injected service, so no call order is required.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.VirtualService
import com.ralderio.android.net.model.VirtualHardware
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class VirtualHardwareNetworkDataSource @Inject constructor(
    private val virtualService: VirtualService,
) {

    /**
     * Create a new Virtual Hardware instance
     */
    suspend fun createVirtualHardware(provider: String): VirtualHardware = coroutineScope {
        // This uses a non-cancellable suspension, so cancelling the caller does not end the wait;
        // it ends only when the callback resumes it.
        return@coroutineScope suspendCoroutine { cont ->
            virtualService.createVirtualHardware(provider)
                .enqueue(object : ResponseCallback<VirtualHardware>() {
                    override fun onSuccess(responseCode: Int, body: VirtualHardware) {
                        cont.resume(body)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // The caller sees this as a thrown exception. For example, a 404 response
                        // with no error text is thrown as HUB6APIRequestException(404, null).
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

    /**
     * Get Virtual Device model by id
     */
    suspend fun getVirtualHardware(hardwareId: Int): VirtualHardware = coroutineScope {
        // Cancelling the caller ends this wait with a CancellationException. A callback that
        // arrives after that has its resume ignored.
        return@coroutineScope suspendCancellableCoroutine {
            virtualService.getVirtualHardware(hardwareId)
                .enqueue(object : ResponseCallback<VirtualHardware>() {
                    override fun onSuccess(responseCode: Int, vh: VirtualHardware) {
                        it.resume(vh)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        it.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Update the provider of a Virtual Hardware instance
     */
    suspend fun updateVirtualDevice(hardwareId: Int, provider: String): VirtualHardware =
        coroutineScope {
            // The same cancellable bridge is used here, and the caller gets the VirtualHardware
            // returned in the response body.
            return@coroutineScope suspendCancellableCoroutine { cont ->
                virtualService.updateVirtualHardware(hardwareId, provider)
                    .enqueue(object : ResponseCallback<VirtualHardware>() {
                        override fun onSuccess(responseCode: Int, body: VirtualHardware) {
                            cont.resume(body)
                        }

                        override fun onFailed(responseCode: Int, error: String?) {
                            // Failures map to the same exception type as the other two methods, so
                            // callers can handle all three methods in one way.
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
}
