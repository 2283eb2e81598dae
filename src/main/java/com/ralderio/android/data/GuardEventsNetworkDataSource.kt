/*
 * Fetches the guard events recorded for one incident from the network service and maps them into
 * GuardEvent objects. findGuardEvents enqueues the request and suspends until the callback resumes
 * it. On success, each payload's JSON is parsed with Gson into an RspndrEvent and mapped by
 * toGuardEvent. A failed call surfaces as HUB6APIRequestException, and a response for a different
 * incident is rejected.
 */
package com.ralderio.android.data

import com.google.gson.Gson
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.IncidentEvents
import com.ralderio.android.net.model.IncidentPayload
import com.ralderio.android.net.model.RspndrEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class GuardEventsNetworkDataSource @Inject constructor(
    private val guardService: GuardService,
    private val gson: Gson
) {
    internal suspend fun findGuardEvents(incidentId: Int): List<GuardEvent> = coroutineScope {
        // Bridges the enqueued callback into a suspend call; the coroutine resumes once, with the
        // mapped events or with an exception.
        suspendCoroutine { continuation ->
            guardService.events(incidentId).enqueue(object : ResponseCallback<IncidentEvents>() {
                override fun onSuccess(responseCode: Int, body: IncidentEvents) {
                    // runCatching turns the id mismatch, or any parse or mapping exception, into a
                    // failed Result, so resumeWith rethrows it to the awaiting caller instead of
                    // letting it escape the callback.
                    val ags = runCatching {
                        if (body.incidentId != incidentId) {
                            throw IllegalStateException("response and request have different incident id!")
                        }
                        body.events.map { it.toGuardEvent(gson, incidentId) }
                    }
                    continuation.resumeWith(ags)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }

            })
        }
    }
}

private fun IncidentPayload.toGuardEvent(gson: Gson, incidentId: Int): GuardEvent {
    val rspndrEvent = gson.fromJson(payload, RspndrEvent::class.java)
    val rspndrPayload = rspndrEvent.payload
    return GuardEvent(
            id = rspndrEvent.id ?: rspndrPayload.event.hashCode().toString(),
            event = rspndrPayload.event,
            user = rspndrPayload.user,
            notes = rspndrPayload.notes,
            _eta = rspndrPayload.eta,
            incidentId = incidentId,
            _createdAt = rspndrPayload.createdAt
    ).also { guardEvent ->
        guardEvent.report = rspndrPayload.report
    }
}
