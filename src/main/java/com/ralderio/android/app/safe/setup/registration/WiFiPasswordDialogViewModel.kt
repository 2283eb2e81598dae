/*
 * Holds single-shot LiveData events for a Wi-Fi password dialog: a back-press signal, and a join
 * request that carries the SSID, encryption and password.
 */
package com.ralderio.android.app.safe.setup.registration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralderio.android.SingleLiveEvent

class WiFiPasswordDialogViewModel : ViewModel() {
    internal val joinWiFiEvent: MutableLiveData<WiFiConnectionInfo> = SingleLiveEvent<WiFiConnectionInfo>()

    val backEvent: MutableLiveData<Unit> = SingleLiveEvent<Unit>()
    internal fun onBackPressed() {
        backEvent.value = Unit
    }

    internal fun joinWiFi(ssid: String, encryption: String, password: String) {
        // This assigns through LiveData.setValue, so it must be called on the main thread.
        joinWiFiEvent.value = WiFiConnectionInfo(ssid, encryption, password)
    }
}
