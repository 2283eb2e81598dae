/*
 * Wraps GuardService's incident calls as suspend functions for fetching, listing, creating and
 * cancelling guard incidents. Three of the four methods enqueue a call and park the coroutine in
 * suspendCoroutine until a callback resumes it. Success becomes the return value, and failure
 * becomes a HUB6APIRequestException built from the response code and error text. Listing instead
 * returns the service call's result directly. No state is kept beyond the injected service.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardIncidents
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardIncidentNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    /**
     * Suspends until the enqueued incident request calls back, then returns the response body or
     * throws.
     */
    internal suspend fun findIncident(incidentId: Int): GuardIncident {
        return coroutineScope {
            // The continuation may be resumed only once, so exactly one of the two callbacks
            // decides whether the caller gets a value or an exception.
            suspendCoroutine { continuation ->
                guardService.incident(incidentId).enqueue(object : ResponseCallback<GuardIncident>() {
                    override fun onSuccess(responseCode: Int, incident: GuardIncident) {
                        continuation.resume(incident)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // The response code and the possibly null error text go into the exception
                        // unchanged.
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }
    }

    /**
     * All three arguments go to the service unchanged. With no callback involved, whatever the
     * call throws reaches the caller unwrapped rather than as HUB6APIRequestException.
     */
    internal suspend fun findIncidents(
        propertyId: Int,
        offset: Int,
        limit: Int
    ): GuardIncidents {
        return coroutineScope {
            guardService.findIncidents(propertyId, offset, limit)
        }
    }

    internal suspend fun createIncident(
        incidentId: Int,
        propertyId: Int
    ): GuardIncident {
        return coroutineScope {
            // GuardIncident.createIncident builds the request body from the two ids, and the
            // caller receives the incident from the response rather than that local object.
            suspendCoroutine { continuation ->
                guardService.createIncident(GuardIncident.createIncident(incidentId, propertyId)).enqueue(object : ResponseCallback<GuardIncident>() {
                    override fun onSuccess(responseCode: Int, incident: GuardIncident) {
                        continuation.resume(incident)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }
    }

    internal suspend fun cancelIncident(
        incidentId: Int
    ) {
        // Completes with Unit on success because EmptyResponseCallback delivers no body, and a
        // failure throws HUB6APIRequestException.
        return coroutineScope {
            suspendCoroutine { continuation ->
                guardService.cancelIncident(incidentId).enqueue(object : EmptyResponseCallback() {
                    override fun onSuccess(responseCode: Int) {
                        continuation.resume(Unit)
                    }

                    override fun onFailed(responseCode: Int, error: String) {
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }
    }
}
