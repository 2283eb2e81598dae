/*
 * Turns a property's guard incidents into LiveData for a paged screen. The liveData builder asks
 * the repository once for a listing, and switchMap exposes that listing's paged list and network
 * state as separate streams. Refresh and retry forward to callbacks held by the same listing.
 */
package com.ralderio.android.app.home.guard.history

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.repository.GuardIncidentListing
import com.ralderio.android.repository.GuardIncidentsRepository
import com.ralderio.android.require

class GuardHistoryViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val guardIncidentsRepository: GuardIncidentsRepository
) :
    AndroidViewModel(application) {
    interface Factory : ViewModelAssistedFactory<GuardHistoryViewModel>

    /**
     * Read from the saved-state arguments when the view model is built.
     */
    internal val hardwareId = handle.require<Int>("hardwareId")

    // The property's incidents from the guard host, 20 a page.
    internal val mRepoResult = liveData<GuardIncidentListing> {
        emit(guardIncidentsRepository.incidents(handle.require("propertyId"), 20))
    }
    internal val mIncidents = mRepoResult.switchMap { it.pagedList }
    internal val networkState = mRepoResult.switchMap { it.networkState }
    internal val refreshState = mRepoResult.switchMap { it.networkState }

    internal fun refresh() {
        // Does nothing until the listing has been emitted, or if it has no refresh callback.
        mRepoResult.value?.refresh?.invoke()
    }

    internal fun retry() {
        mRepoResult.value?.retry?.invoke()
    }

}
