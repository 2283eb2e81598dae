/*
 * Delivers Wi-Fi credentials to a device through an EsptouchTask, then uses the result's user data
 * to find the device's address and query it over a socket. connect awaits
 * smartConfigWiFiCredential, which runs the task on the injected executor and turns its future
 * into a suspending result. A null, cancelled or unsuccessful result makes connect return null.
 * Otherwise the user data is split into a Header and Body, and the socket reply is wrapped in
 * MetaData.
 */
package com.ralderio.android.app.panic.setup

import android.app.Application
import androidx.work.DirectExecutor
import com.google.common.util.concurrent.ListeningExecutorService
import com.ralderio.android.app.panic.protocol.Body
import com.ralderio.android.app.panic.protocol.Header
import com.ralderio.android.app.panic.protocol.MetaData
import com.ralderio.android.app.panic.protocol.Query
import com.ralderio.android.app.panic.stream.QuerySocket
import com.dalvevio.smartconfig4.EsptouchTask
import com.dalvevio.smartconfig4.IEsptouchResult
import java.util.concurrent.CancellationException
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class ConnectImpl(
    private val application: Application,
    private val ioExecutor: ListeningExecutorService) : Connect {

    override suspend fun connect(ssid: String, password: String) = coroutineScope {
        with(smartConfigWiFiCredential(ssid, password)) {
            // A null result covers both a null task outcome and a coroutine cancelled while
            // waiting for the task.
            if (this != null && !this.isCancelled && this.isSuc) {
                val bssid = userData ?: throw IllegalArgumentException("IEsptouchResult has null user data")

                val header = Header(bssid)
                // The slice drops the first 40 and last 4 bytes; for 60 bytes of user data the
                // Body gets indices 40 to 55, 16 bytes.
                val body = Body(bssid.sliceArray(40 until (bssid.size - 4)))
                val socket = QuerySocket(body.ip())
                val query = Query("5803", "40", "bbb", (System.currentTimeMillis() / 1000).toInt())

                return@with withContext(Dispatchers.IO) {
                    // use closes the socket even if sending or reading throws.
                    socket.use {
                        it.sendQuery(query)
                        delay(1500)
                        MetaData(it.readResponse())
                    }
                }
            } else {
                return@with null
            }
        }
    }

    private suspend fun smartConfigWiFiCredential(ssid: String, password: String) = coroutineScope {
        val esptouch = EsptouchTask(ssid, password, null, 9, application)
        // The blocking task runs on ioExecutor; the coroutine only waits on its future.
        val esptouchFuture = ioExecutor.submit(Callable { return@Callable esptouch.executeForResult() })

        return@coroutineScope withContext(Dispatchers.IO) {
            try {
                return@withContext if (esptouchFuture.isDone) {
                    try {
                        esptouchFuture.get()
                    } catch (e: ExecutionException) {
                        // Unwrapping lets callers see the task's own exception rather than the
                        // executor's wrapper.
                        throw e.cause ?: e
                    }
                } else {
                    // Resume once the future completes; a cancelled future cancels the continuation
                    suspendCancellableCoroutine<IEsptouchResult?> { continuation ->
                        esptouchFuture.addListener(Runnable {
                            // The listener runs on whichever thread completes the future, so get
                            // here does not block.
                            try {
                                continuation.resume(esptouchFuture.get())
                            } catch (e: Throwable) {
                                val cause = e.cause ?: e
                                if (e is CancellationException) {
                                    continuation.cancel(cause)
                                } else {
                                    continuation.resumeWithException(cause)
                                }
                            }
                        }, DirectExecutor.INSTANCE)
                    }
                }
            } catch (e: CancellationException) {
                // If the coroutine is cancelled while waiting, the running task is interrupted and
                // no result is returned.
                esptouch.interrupt()
                return@withContext null
            }
        }
    }
}
