/*
 * Reads a bundled HTML asset and exposes the result as LiveData of NetworkBoundResource. Calling
 * loadEULA pushes a file name into a trigger. switchMap maps that name to a new builder LiveData,
 * which emits loading and then either success with the text or an error.
 */
package com.ralderio.android.app.auth.terms

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.ViewModelAssistedFactory
import java.io.IOException

const val EULA_FILE = "eula.html"
const val MONITOR_FILE = "monitor.html"

class EULAViewModel(application: Application, private val handle: SavedStateHandle) :
    AndroidViewModel(application) {

    private val loadEULATrigger = SingleLiveEvent<String>()

    /**
     * switchMap drops the previous source on each new trigger. Observers therefore see only the
     * latest file's results.
     */
    val eulaLiveData: LiveData<NetworkBoundResource<String>> =
        Transformations.switchMap(loadEULATrigger) { eulaFile ->
            loadEULA(getApplication(), eulaFile)
        }

    fun loadEULA(eulaFile: String) {
        loadEULATrigger.value = eulaFile
    }

    private fun loadEULA(
        application: Application,
        termsFile: String
    ): LiveData<NetworkBoundResource<String>> {
        // The builder uses viewModelScope's context, so the read is cancelled when the view model
        // is cleared.
        return liveData<NetworkBoundResource<String>>(viewModelScope.coroutineContext) {
            emit(NetworkBoundResource.loading(null))
            try {
                // use closes the reader even if readText throws. An asset that is missing or
                // unreadable raises IOException and lands in the catch below.
                val eulaFile = application.assets.open(termsFile).bufferedReader().use {
                    it.readText()
                }
                emit(NetworkBoundResource.success(eulaFile))
            } catch (e: IOException) {
                emit(NetworkBoundResource.error("Cannot load EULA document", null))
            }
        }
    }

    interface Factory : ViewModelAssistedFactory<EULAViewModel>
}
