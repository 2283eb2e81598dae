/*
 * Streams each list of ground actions the view model finds for an incident into the collector,
 * suspending until the view model's flow ends.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction

import kotlinx.coroutines.flow.FlowCollector

class GroundActionsFlatMap(private val model: DispatchViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<GroundAction>>, incidentId: Int) {
        model.findGroundActionsFlow(incidentId).collect(collector)
    }
}
