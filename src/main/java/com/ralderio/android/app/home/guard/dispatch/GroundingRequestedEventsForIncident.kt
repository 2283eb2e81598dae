/*
 * Callable wrapper that asks DispatchViewModel.findGuardEvent for the given incident, always
 * passing the GROUDING_REQUESTED event type, and returns that flow.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.app.home.guard.GuardEvent
import kotlinx.coroutines.flow.Flow

class GroundingRequestedEventsForIncident(private val model: DispatchViewModel) {

    suspend operator fun invoke(incident: Int): Flow<GuardEvent> {
        return model.findGuardEvent(incident, GuardEvent.GROUDING_REQUESTED)
    }

}
