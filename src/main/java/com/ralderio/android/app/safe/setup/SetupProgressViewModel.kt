/*
 * Holds the current setup Step and a map of steps to labels as LiveData. Both are exposed
 * read-only and written only through the internal methods, which cast them back to
 * MutableLiveData.
 */
package com.ralderio.android.app.safe.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory

class SetupProgressViewModel(application: Application, private val handle: SavedStateHandle) : AndroidViewModel(application) {
    val setupProgressLiveData: LiveData<Step> = MutableLiveData<Step>()

    val setupStepsLiveData: LiveData<Map<Step, String>> = MutableLiveData<Map<Step, String>>()

    /**
     * Sets the value directly, so callers must be on the main thread.
     */
    internal fun updateStep(step: Step) {
        (setupProgressLiveData as MutableLiveData).value = step
    }

    interface Factory : ViewModelAssistedFactory<SetupProgressViewModel> {
    }

    /**
     * toMap copies the map, so later changes to the caller's map never reach observers.
     */
    internal fun setSteps(steps: Map<Step, String>) {
        (setupStepsLiveData as MutableLiveData).value = steps.toMap()
    }

    /**
     * Observers receive null for both values and must handle this cleared state.
     */
    internal fun reset() {
        (setupProgressLiveData as MutableLiveData).value = null
        (setupStepsLiveData as MutableLiveData).value = null
    }
}
