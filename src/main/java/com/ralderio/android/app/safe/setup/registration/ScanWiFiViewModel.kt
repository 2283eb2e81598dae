/*
 * Runs a WiFi scan through the self-install data source each time scanWiFi is called and publishes
 * each state as a one-shot Event. Calling scanWiFi fires the trigger. switchMap then starts a
 * fresh liveData block that emits loading, followed by either a success list sorted by signal or
 * an error with the response message and code.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.safe.setup.ScannedWiFi
import com.ralderio.android.data.SelfInstallDataSource2

class ScanWiFiViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    private val selfInstallDataSource: SelfInstallDataSource2
) : AndroidViewModel(application) {

    interface Factory : ViewModelAssistedFactory<ScanWiFiViewModel>

    private val scanWiFiTrigger = SingleLiveEvent<Unit>()

    internal val scannedWiFiLiveData: LiveData<Event<NetworkBoundResource<List<ScannedWiFi>>>>

    internal fun scanWiFi() {
        scanWiFiTrigger.value = Unit
    }

    init {
        // switchMap drops the previous scan's source when a new trigger arrives, so observers only
        // see states from the latest scan.
        val data = Transformations.switchMap(scanWiFiTrigger) { scanWiFiWithDataSource() }

        scannedWiFiLiveData = Transformations.map(data) { Event(it) }
    }

    /**
     * The block runs in viewModelScope's context, so a scan still in progress stops when the
     * ViewModel is cleared.
     */
    private fun scanWiFiWithDataSource(): LiveData<NetworkBoundResource<List<ScannedWiFi>>> = liveData(viewModelScope.coroutineContext) {
        emit(NetworkBoundResource.loading(null))

        try {
            // Stronger networks come first: signals 40, 80 and 60 are listed as 80, 60, 40.
            val scannedWiFis: List<ScannedWiFi> = selfInstallDataSource.scanWiFi()
                .map { it.toScannedWiFi() }
                .sortedByDescending { it.signal }

            emit(NetworkBoundResource.success(scannedWiFis))
        }
        catch (e: HUB6APIRequestException) {
            emit(NetworkBoundResource.error(e.responseMessage, e.responseCode, null)) // Emit message and code
        }
    }
}
