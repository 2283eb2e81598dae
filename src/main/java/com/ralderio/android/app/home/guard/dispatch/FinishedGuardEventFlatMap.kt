/*
 * Relays the view model's flow of FINISHED guard events for one incident into the supplied
 * collector, returning only when that flow completes.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent

import kotlinx.coroutines.flow.FlowCollector

class FinishedGuardEventFlatMap (private val model: DispatchViewModel) {
    suspend operator fun invoke(collector : FlowCollector<GuardEvent>, incidentId : Int) {
        model.findGuardEvent(incidentId, GuardEvent.FINISHED).collect(collector)
    }
}
