/*
 * Holds a guard dispatch preference being edited: the call911 flag and the grounding duration live
 * in the SavedStateHandle, so they persist across saved-state restores. They reach the UI as
 * LiveData and change through small setters. Assigning a preset writes both keys at once.
 * GuardPreferences calls are delegated to a GuardPreferencesImpl built over the injected data
 * source. Instances come from the assisted Factory, which supplies the handle at creation time.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.preference.GuardPreferences
import com.ralderio.android.app.home.guard.preference.GuardPreferencesImpl
import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.net.model.GuardPreference
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.launch

class DispatchPreferenceViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    guardPreferenceDataSource: GuardPreferenceDataSource
) : AndroidViewModel(application), GuardPreferences by GuardPreferencesImpl(guardPreferenceDataSource) {

    // Setting the preset also pushes its values into the saved state
    private var presetPreference: GuardPreference? = null
        set(value) {
            field = value
            // A null preset resets the form, writing false to call911 and 0 to grounding.
            handle["call911"] = value?.call911 ?: false
            handle["grounding"] = value?.groundingDuration ?: 0
        }

    /**
     * Read once at construction, so a later change to the handle's "hardwareId" entry is not seen
     * here.
     */
    internal val hardwareId: Int = handle.require("hardwareId")

    /**
     * This LiveData is backed by the same key the setters write, so every write through
     * setCall911, setGroundingDuration or presetPreference reaches observers.
     */
    internal val call911LiveData: LiveData<Boolean> = handle.getLiveData<Boolean>("call911")

    internal val groundingDurationLiveData: LiveData<Int> = handle.getLiveData<Int>("grounding")

    init {
        viewModelScope.launch {
        }
    }

    internal fun setCall911(call911: Boolean) {
        handle["call911"] = call911
    }

    internal fun setGroundingDuration(duration: Int) {
        handle["grounding"] = duration
    }

    internal suspend fun save() {
        // Both keys must hold values; if either has never been written, save returns straight
        // away.
        val call911 = handle.get<Boolean>("call911") ?: return
        val duration = handle.get<Int>("grounding") ?: return
        val model = presetPreference?.copy(call911 = call911, groundingDuration = duration)
    }

    /**
     * Lets the DI graph build this view model with a runtime SavedStateHandle.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<DispatchPreferenceViewModel>

}
