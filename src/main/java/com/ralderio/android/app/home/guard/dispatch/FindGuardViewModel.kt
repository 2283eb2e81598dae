/*
 * Tracks the search for a guard for one alarm record, whose IDs come from the saved state.
 * Guard-event and incident calls go to data-source-backed delegates. On creation it makes sure an
 * incident exists, then refreshes guard events every 15 seconds until the scope is cancelled.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.app.home.guard.GuardIncidents
import com.ralderio.android.app.home.guard.GuardIncidentsImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class FindGuardViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    guardEventsDataSource: GuardEventsDataSource,
    guardIncidentDataSource: GuardIncidentDataSource
) : AndroidViewModel(application),
    GuardEvents by GuardEventsImpl(
        guardEventsDataSource
    ),
    GuardIncidents by GuardIncidentsImpl(
        guardIncidentDataSource
    ) {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<FindGuardViewModel>

    internal val hardwareId: Int = handle.require("hardwareId")

    /**
     * Initializers run in declaration order, so this must stay above guardTakenEventLiveData and
     * the init block, which both read it.
     */
    internal val alarmRecordId: Int = handle.require("alarmRecordId")

    /**
     * Filters out an event equal to the previous one, so observers react only when the TAKEN event
     * changes.
     */
    internal val guardTakenEventLiveData: LiveData<GuardEvent> =
        findGuardEvent(alarmRecordId, "TAKEN")
            .asLiveData()
            .distinctUntilChanged()

    init {
        // Find the incident for this alarm record, creating it when the server has none (404)
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            try {
                findIncident(alarmRecordId)
            } catch (e: HUB6APIRequestException) {
                // Only a 404 leads to creating an incident; any other error is rethrown into the
                // empty handler, which ends this coroutine without crashing the app.
                if (e.responseCode == 404) createIncident(alarmRecordId, hardwareId) else throw e
            }
        }

        // Poll guard events every 15 seconds while the scope is active
        viewModelScope.launch(Dispatchers.IO) {
            while (isActive) {
                // The delay comes first, so the first refresh runs 15 seconds after creation; once
                // viewModelScope is cancelled on clearing, delay and isActive end the loop.
                delay(TimeUnit.SECONDS.toMillis(15))
                findGuardEvents(alarmRecordId)
            }
        }
    }
}
