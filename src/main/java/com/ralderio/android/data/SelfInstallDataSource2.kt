/*
 * Turns a callback-based self-install service into suspend functions, so callers get a result or a
 * HUB6APIRequestException in straight-line code. Each public call first awaits authenticate with
 * the default payload, and only then enqueues its own request. That request's callback resumes the
 * waiting coroutine with the value, or with an exception that carries the response code and error
 * text. Wi-Fi scan results go through aggregateScannedWiFi before they are returned. The class
 * keeps no state beyond the injected service.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.SelfInstallService
import com.ralderio.android.net.model.SelfInstallAuthPayload
import com.ralderio.android.net.model.SelfInstallAuthResponse
import com.ralderio.android.net.model.SelfInstallWiFiDetectResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class SelfInstallDataSource2 @Inject constructor(
    private val selfInstallService: SelfInstallService
) {
    /**
     * Get activate code.
     * @throws HUB6APIRequestException
     */
    suspend fun activateCode(): String {
        // The auth response is thrown away. The call matters because a failed authentication
        // throws here, before the activation-code request is ever enqueued.
        authenticate()
        // suspendCoroutine waits until one of the two callbacks resumes the continuation. Resuming
        // a continuation twice throws IllegalStateException, so each callback must fire at most
        // once per request.
        return suspendCoroutine { continuation ->
            selfInstallService.getActivationCode()
                .enqueue(object : ResponseCallback<String>() {
                    override fun onSuccess(responseCode: Int, activateCode: String) {
                        continuation.resume(activateCode)
                    }

                    // A failure response becomes a thrown HUB6APIRequestException in the suspended
                    // caller, keeping the response code and the error text, which may be null
                    // here.
                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Sets network mode to LAN.
     * @throws HUB6APIRequestException
     */
    suspend fun setLanMode() {
        // Re-authenticates on every call, so calling several methods in a row sends one extra
        // authentication request for each.
        authenticate()
        suspendCoroutine<Unit> { continuation ->
            selfInstallService.setNetworkMode("lan")
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        continuation.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Scans for Wi-Fi networks.
     * @throws HUB6APIRequestException
     */
    suspend fun scanWiFi(): List<SelfInstallWiFiDetectResponse> {
        authenticate()
        return suspendCoroutine { continuation ->
            selfInstallService.wifiDetect()
                .enqueue(object : ResponseCallback<List<SelfInstallWiFiDetectResponse>>() {
                    override fun onSuccess(
                        responseCode: Int,
                        results: List<SelfInstallWiFiDetectResponse>
                    ) {
                        // Duplicates are merged and the list is reordered before the caller sees
                        // it, so the raw scan order is not kept.
                        continuation.resume(aggregateScannedWiFi(results))
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    /**
     * Tells the device which Wi-Fi to connect to.
     * @throws HUB6APIRequestException 
     */
    suspend fun setWiFi(ssid: String?, password: String?, encryption: String?) {
        authenticate()
        // ssid, password and encryption are passed on unchanged, nulls included, with no check in
        // this method.
        suspendCoroutine<Unit> { continuation ->
            selfInstallService.connectToWiFi(ssid, password, encryption)
                .enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        continuation.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
        }
    }

    // region --- Internal functions ---

    internal suspend fun authenticate(): SelfInstallAuthResponse
            = suspendCoroutine { continuation ->
        selfInstallService.authenticate(SelfInstallAuthPayload.DEFAULT)
            .enqueue(object : ResponseCallback<SelfInstallAuthResponse>() {
                // The methods above use only whether this call succeeds; the returned response is
                // not read by them.
                override fun onSuccess(responseCode: Int, response: SelfInstallAuthResponse) {
                    continuation.resume(response)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
    }

    /**
     * Keeps one entry per network name (the strongest signal) and sorts by signal strength, strongest first.
     */
    internal fun aggregateScannedWiFi(scannedWiFi: List<SelfInstallWiFiDetectResponse>): List<SelfInstallWiFiDetectResponse> {
        // mutableMapOf keeps insertion order, so each name keeps the position where it first
        // appeared. Entries with the same name are merged under one key.
        val grouped = mutableMapOf<String, SelfInstallWiFiDetectResponse>()
        scannedWiFi.forEach {
            val existing = grouped[it.name]
            if (existing != null) {
                // The comparison is strict, so on equal strength the earlier entry stays. Example:
                // [A 40, B 55, A 70] replaces A's 40 with 70.
                if (existing.signalStrength < it.signalStrength) {
                    grouped[it.name] = it
                }
            }else {
                grouped[it.name] = it
            }
        }

        // For the example above the result is [A 70, B 55]; an empty input gives an empty list.
        // sortedByDescending is stable, so equal strengths stay in first-seen order.
        return grouped.values.toList().sortedByDescending { it.signalStrength }
    }
}
