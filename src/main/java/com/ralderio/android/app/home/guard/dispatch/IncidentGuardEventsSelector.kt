/*
 * Builds the guard events flow for the model's current incident, reading incidentId once per call;
 * when fullHistory is false each emitted list is cut down to its last event.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class IncidentGuardEventsSelector(private val model: DispatchViewModel) {

    suspend operator fun invoke(fullHistory: Boolean): Flow<List<GuardEvent>> {
        // A null incidentId returns a flow emitting one empty list, without calling
        // findGuardEvents.
        val incidentId = model.incidentId
                ?: return flowOf(emptyList())
        val events = model.findGuardEvents(incidentId)
        // Without full history only the latest event is kept
        return if (fullHistory) events else events.map {
            // For example, [a, b, c] becomes [c], and an empty list passes through unchanged.
            if (it.isNotEmpty()) listOf(it.last()) else it
        }
    }

}
