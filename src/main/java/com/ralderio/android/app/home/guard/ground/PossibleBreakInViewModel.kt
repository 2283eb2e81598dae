/*
 * Backs the possible break-in screen. It reads the incident id from saved state and exposes, as
 * LiveData, the ground action that asks for confirmation. The ground action calls are delegated to
 * a GroundActionsImpl built from the injected data source.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.require

import com.squareup.inject.assisted.AssistedInject

class PossibleBreakInViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    groundDataSource: GroundDataSource
) : AndroidViewModel(application), GroundActions by GroundActionsImpl(groundDataSource) {

    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<PossibleBreakInViewModel>

    /**
     * Read once when the view model is built, under the key alarmRecordId, so callers must store
     * the id under that name. It is read as any Number and then converted with toInt.
     */
    internal val incidentId = handle.require<Number>("alarmRecordId").toInt()

    // Emits the first ground action that requests confirmation, if there is one.
    internal val confirmGroundAction: LiveData<GroundAction> = liveData<GroundAction> {
        /**
         * The liveData block starts only when the LiveData gets an active observer. If no action
         * matches, nothing is emitted and observers are never called.
         */
        findGroundActions(incidentId).firstOrNull { action ->
            action.action == GroundEvent.REQUEST_CONFIRM
        }?.let { emit(it) }
    }
}
