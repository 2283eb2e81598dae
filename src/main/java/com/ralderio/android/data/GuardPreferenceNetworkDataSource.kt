/*
 * Turns GuardService's callback-based guard preference requests into suspending calls. Each method
 * enqueues a request and suspends with suspendCoroutine until ResponseCallback reports back. On
 * success it resumes with the response body. On failure it throws HUB6APIRequestException carrying
 * the response code and error text.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardPreference

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

@Singleton
class GuardPreferenceNetworkDataSource @Inject constructor(
        private val guardService: GuardService
) {

    suspend fun findGuardPreference(propertyId: Int): GuardPreference = coroutineScope {
        // suspendCoroutine does not react to cancellation, so cancelling the caller leaves the
        // enqueued request running. The coroutine stays suspended until one of the callbacks
        // fires.
        suspendCoroutine<GuardPreference> { continuation ->
            guardService.preference(propertyId).enqueue(object : ResponseCallback<GuardPreference>() {
                override fun onSuccess(responseCode: Int, preference: GuardPreference) {
                    continuation.resume(preference)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    // The error text may be null and is passed on unchanged, so code catching this
                    // exception cannot count on a message.
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }

    suspend fun updateGuardPreference(propertyId: Int, preference: GuardPreference): GuardPreference = coroutineScope {
        suspendCoroutine<GuardPreference> { continuation ->
            guardService.updatePreference(propertyId, preference).enqueue(object : ResponseCallback<GuardPreference>() {
                // The caller receives the body the server returns here, not the preference object
                // that was sent.
                override fun onSuccess(responseCode: Int, body: GuardPreference) {
                    continuation.resume(body)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
