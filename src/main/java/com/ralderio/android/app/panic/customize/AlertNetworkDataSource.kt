/*
 * Turns the callback-based Retrofit calls of AlertService into suspend functions. Each method
 * enqueues its call, suspends the caller in suspendCancellableCoroutine, and resumes it from a
 * ResponseCallback. onSuccess hands back the decoded body, and onFailed throws
 * HUB6APIRequestException with the response code and error text. AlertDataSource calls these
 * methods, and AlertImpl catches that exception only for the sound-message read.
 */
package com.ralderio.android.app.panic.customize

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AlertNetworkDataSource @Inject constructor(
    private val alertService: AlertService
) {
    suspend fun findSoundMessage(deviceId: Int) = coroutineScope {
        // enqueue returns at once, so no thread is blocked; the caller stays suspended until one
        // of the two callbacks resumes the continuation.
        suspendCancellableCoroutine<SoundMessage> { continuation ->
            alertService.findSoundMessage(deviceId).enqueue(object : ResponseCallback<SoundMessage>() {
                override fun onSuccess(responseCode: Int, body: SoundMessage) {
                    continuation.resume(body)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    /**
     * Same bridging for the PUT; the value returned is the server's response body, not the
     * argument passed in.
     */
    suspend fun updateSoundMessage(deviceId: Int, soundMessage: SoundMessage): SoundMessage = coroutineScope {
        suspendCancellableCoroutine<SoundMessage> { continuation ->
            alertService.updateSoundMessage(deviceId, soundMessage).enqueue(object : ResponseCallback<SoundMessage>() {
                override fun onSuccess(responseCode: Int, body: SoundMessage) {
                    continuation.resume(body)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    /**
     * Returns the record unfiltered; AlertImpl decides whether it is recent enough.
     */
    suspend fun findLatestTestRecord(serial: String): TestRecord = coroutineScope {
        suspendCancellableCoroutine<TestRecord> { continuation ->
            alertService.findLatestTestRecord(serial).enqueue(object : ResponseCallback<TestRecord>() {
                override fun onSuccess(responseCode: Int, body: TestRecord) {
                    continuation.resume(body)
                }

                override fun onFailed(responseCode: Int, error: String) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }

            })
        }
    }
}
