/*
 * Callable wrapper that passes the incident id to DispatchViewModel.findGroundingDuration and
 * returns its flow as is.
 */
package com.ralderio.android.app.home.guard.dispatch

import kotlinx.coroutines.flow.Flow

class GroundingDurationForIncident(private val model: DispatchViewModel) {

    suspend operator fun invoke(incident: Int): Flow<Int> {
        return model.findGroundingDuration(incident)
    }

}
