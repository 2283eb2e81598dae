/*
 * Callable wrapper that forwards the incident id to DispatchViewModel.findGuardReport and returns
 * the resulting report flow unchanged.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GuardReport
import kotlinx.coroutines.flow.Flow

class GuardReportsForIncident(private val model: DispatchViewModel) {


    suspend operator fun invoke(incident: Int): Flow<GuardReport> {
        return model.findGuardReport(incident)
    }

}
