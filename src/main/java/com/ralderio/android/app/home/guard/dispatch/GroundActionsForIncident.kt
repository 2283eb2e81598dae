/*
 * Wraps DispatchViewModel.findGroundActionsFlow as a callable object: invoking it with an incident
 * id returns the model's flow unchanged.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction
import kotlinx.coroutines.flow.Flow

class GroundActionsForIncident(val model: DispatchViewModel) {

    suspend operator fun invoke(incidentId: Int): Flow<List<GroundAction>> {
        return model.findGroundActionsFlow(incidentId)
    }
}
