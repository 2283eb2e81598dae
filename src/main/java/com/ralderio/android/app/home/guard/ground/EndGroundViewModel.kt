/*
 * Sends a terminate event for one incident: the id comes from saved state, and endGround passes it
 * to createEvent, which the class gets by delegation to GroundEventsImpl.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.require
import kotlinx.coroutines.coroutineScope

class EndGroundViewModel(
	application: Application,
	private val handle: SavedStateHandle,
	groundDataSource: GroundDataSource,
) : AndroidViewModel(application), GroundEvents by GroundEventsImpl(groundDataSource) {
	interface Factory : ViewModelAssistedFactory<EndGroundViewModel>

	/**
	 * Read once, when the view model is built, from the saved-state key alarmRecordId.
	 */
	internal val incidentId = handle.require<Int>("alarmRecordId")

	/**
	 * coroutineScope returns only after createEvent and any children it starts in this scope
	 * finish.
	 */
	suspend fun endGround() = coroutineScope {
		createEvent(incidentId, GroundEvent(GroundEvent.TERMINATE, false, 0))
	}
}
