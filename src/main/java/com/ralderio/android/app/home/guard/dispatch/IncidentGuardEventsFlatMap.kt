/*
 * Collects guard events for the incident id stored on the view model and ignores its Unit
 * argument; a null id throws IllegalArgumentException before collecting.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent

import kotlinx.coroutines.flow.FlowCollector

class IncidentGuardEventsFlatMap(private val model : DispatchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<GuardEvent>>, unit: Unit) {
        model.findGuardEvents(requireNotNull(model.incidentId)).collect(collector)
    }
}
