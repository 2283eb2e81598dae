/*
 * Pipes the view model's guard event lists for one incident into a collector, and completes only
 * when the source flow does.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent

import kotlinx.coroutines.flow.FlowCollector

class GuardEventsFlatMap(private val model : DispatchViewModel) {
    suspend operator fun invoke(collector : FlowCollector<List<GuardEvent>>, incidentId : Int) {
        model.findGuardEvents(incidentId).collect(collector)
    }

}
