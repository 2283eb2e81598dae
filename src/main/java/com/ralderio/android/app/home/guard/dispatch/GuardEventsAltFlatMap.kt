/*
 * Pipes every list of guard events the view model finds for an incident into the given collector,
 * the same body as GuardEventsFlatMap.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent

import kotlinx.coroutines.flow.FlowCollector

class GuardEventsAltFlatMap(private val model : DispatchViewModel) {

    suspend operator fun invoke(collector: FlowCollector<List<GuardEvent>>, incidentId:Int) {
        model.findGuardEvents(incidentId).collect(collector)
    }

}
