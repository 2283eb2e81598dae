/*
 * Forwards the Int duration values the view model finds for an incident into the collector, with
 * viewModelScope passed as the scope argument.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.FlowCollector

class IncidentDurationFlatMap(private val model : DispatchViewModel) {
    suspend operator fun invoke(collector : FlowCollector<Int>, incidentId : Int) {
        model.findIncidentDuration(incidentId, model.viewModelScope).collect(collector)
    }

}
