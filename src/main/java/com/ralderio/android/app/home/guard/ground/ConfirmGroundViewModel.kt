/*
 * Keeps the grounding confirmation choices, whether to call 911 and the duration, in the
 * SavedStateHandle so the screen can observe and change them. On creation it presets both from the
 * stored guard preference for this hardware. confirmGround and declineGround send a GroundEvent
 * for the incident. The preference lookup and event creation come from GuardPreferencesImpl and
 * GroundEventsImpl through class delegation.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.preference.GuardPreferences
import com.ralderio.android.app.home.guard.preference.GuardPreferencesImpl
import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.require
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class ConfirmGroundViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    guardPreferenceDataSource: GuardPreferenceDataSource,
    groundDataSource: GroundDataSource
) : AndroidViewModel(application), GroundEvents by GroundEventsImpl(groundDataSource),
    GuardPreferences by GuardPreferencesImpl(guardPreferenceDataSource) {

    internal val hardwareId: Int = handle.require("hardwareId")

    /**
     * The incident id is read from the handle's "alarmRecordId" entry and is the target of both
     * ground events.
     */
    internal val incidentId: Int = handle.require("alarmRecordId")

    /**
     * Backed by the "call911" key, so the preset in init and setCall911 both reach observers
     * through this LiveData.
     */
    internal val call911LiveData: LiveData<Boolean> = handle.getLiveData<Boolean>("call911")

    internal val groundingDurationLiveData: LiveData<Int> = handle.getLiveData<Int>("grounding")

    init {
        // The saved preference presets both choices; a duration under 15 minutes becomes 15.
        viewModelScope.launch {
            val preference = findPreference(hardwareId)
            handle["call911"] = preference.call911
            // For example, a stored duration of 10 is saved as 15, while 30 stays 30.
            handle["grounding"] = maxOf(preference.groundingDuration, 15)
        }
    }

    internal fun setCall911(call911: Boolean) {
        handle["call911"] = call911
    }

    internal fun setGroundingDuration(duration: Int) {
        // Unlike the preset in init, this stores the duration as given, without the 15-minute
        // floor.
        handle["grounding"] = duration
    }

    /**
     * If a key is still unset, for example because findPreference has not returned yet, the event
     * is sent with call911 false and a duration of 15.
     */
    suspend fun confirmGround() = coroutineScope {
        val call911 = handle.get<Boolean>("call911") ?: false
        val duration = handle.get<Int>("grounding") ?: 15
        createEvent(incidentId, GroundEvent(GroundEvent.REQUEST_CONFIRM, call911, duration))
    }

    suspend fun declineGround() = coroutineScope {
        // A decline always sends false and 0, whatever choices are currently held in the handle.
        createEvent(incidentId, GroundEvent(GroundEvent.REQUEST_DECLINE, false, 0))
    }

    /**
     * Bound into the assisted-factory map, through which the ViewModelFactory creates this view
     * model with its SavedStateHandle.
     */
    interface Factory : ViewModelAssistedFactory<ConfirmGroundViewModel>
}
