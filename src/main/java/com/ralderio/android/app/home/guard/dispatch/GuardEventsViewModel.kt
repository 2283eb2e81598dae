/*
 * Exposes an incident's guard events to the UI as three LiveData streams built from the delegated
 * GuardEvents queries and keyed by an incident id read from saved state. One stream carries the
 * TAKEN event. One carries a display list that is filtered and padded with derived ETA and
 * INVESTIGATING entries. The third carries the FINISHED event or, if there is none, a grounding
 * request. A coroutine started at construction repeats findGuardEvents every 30 seconds until the
 * view model is cleared.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class GuardEventsViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    guardEventsDataSource: GuardEventsDataSource,
) : AndroidViewModel(application),
    GuardEvents by GuardEventsImpl(guardEventsDataSource) {

    /**
     * Read once at construction from the saved-state key alarmRecordId.
     */
    internal val incidentId = handle.require<Int>("alarmRecordId")

    internal val guardTakenEventLiveData =
        findGuardEvent(incidentId, GuardEvent.TAKEN).asLiveData()

    internal val guardEventsLiveData = findGuardEvents(incidentId)
        .map(this::transformGuardEvents).asLiveData()

    /**
     * transformLatest drops the previous block when a new list arrives. FINISHED takes priority
     * over GROUDING_REQUESTED, and null is emitted when neither is present; distinctUntilChanged
     * then skips values equal to the last one delivered.
     */
    internal val finishOrGroundEventLiveData = findGuardEvents(incidentId)
        .transformLatest<List<GuardEvent>, GuardEvent?> { guardEvents ->
            guardEvents.firstOrNull { guardEvent ->
                guardEvent.event == GuardEvent.FINISHED
            }?.let { finishedGuardEvent ->
                emit(finishedGuardEvent)
                return@transformLatest
            }
            emit(guardEvents.firstOrNull { guardEvent ->
                guardEvent.event == GuardEvent.GROUDING_REQUESTED
            })
        }.asLiveData().distinctUntilChanged()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            // viewModelScope is cancelled when the view model is cleared, which ends this loop.
            while (this.isActive) {
                delay(TimeUnit.SECONDS.toMillis(30))
                findGuardEvents(incidentId)
            }
        }
    }

    private fun transformGuardEvents(guardEvents: List<GuardEvent>): List<GuardEvent> {
        val gEv =
            listOf(GuardEvent.TAKEN, GuardEvent.ARRIVED, GuardEvent.FINISHED, GuardEvent.NOTED)
        var newGuardEvents = guardEvents.filter { it.event in gEv }

        // Returning early here keeps newGuardEvents.first() below from throwing on an empty list.
        if (newGuardEvents.isEmpty()) {
            return newGuardEvents
        }
        // A later event with the same name overwrites an earlier one, so the ETA copy comes from
        // the last TAKEN in list order.
        val guardEventNameToGuardEvent = mutableMapOf<String, GuardEvent>()
        newGuardEvents.forEach { guardEvent ->
            guardEventNameToGuardEvent[guardEvent.event] = guardEvent
        }

        val mutableNewGuardEvents = newGuardEvents.toMutableList()
        // Add an ETA copy of the TAKEN event while there is no ARRIVED event
        // For the comunication it does not mean that the agent has already arrived
        if (guardEventNameToGuardEvent.containsKey(GuardEvent.TAKEN) &&
            !guardEventNameToGuardEvent.containsKey(GuardEvent.ARRIVED)
        ) {
            mutableNewGuardEvents.add(
                requireNotNull(guardEventNameToGuardEvent[GuardEvent.TAKEN]).copy(event = GuardEvent.ETA)
            )
        }

        // If there is no FINISHED event, we assume the agent is still investigating the site
        if (!guardEventNameToGuardEvent.containsKey(GuardEvent.FINISHED)) {
            // Example: the filtered list [ARRIVED a, TAKEN t] gets no ETA because ARRIVED exists,
            // and gains an INVESTIGATING copy of a, giving [a, t, a as INVESTIGATING].
            val latestGuardEvent = newGuardEvents.first()
            mutableNewGuardEvents.add(latestGuardEvent.copy(event = GuardEvent.INVESTIGATING))
        }

        return mutableNewGuardEvents.toList()
    }

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<GuardEventsViewModel>
}
