/*
 * Polls whether the device is on the HUB6 access point and whether cellular data is in use,
 * publishing each combination as an Event until the phone is on the access point with cellular
 * off. Each access-point check waits five seconds up to three times and logs the Wi-Fi connection
 * info to analytics on the first failed check. Each cellular check logs every network's
 * capabilities. The class also requests an activation code from the self-install data source and
 * retries once if the request fails.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager

import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_CONNECTED_CELLULAR_OFF
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_CONNECTED_CELLULAR_ON
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_OFF
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_ON
import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.isConnectedToHUB6AP
import com.ralderio.android.isUsingCellularData
import com.ralderio.android.logAnalytic

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class ConnectHUB6APViewModel(
    application: Application,
    handle: SavedStateHandle,
    private val wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager,
    private val selfInstallDataSource: SelfInstallDataSource2,
    private val workManager: WorkManager
) : AndroidViewModel(application) {

    /**
     * Resolved lazily from the application and used only to tag the analytic records below.
     */
    private val userIdLazy = UserIdLazy { application }
    private val userId
        get() = userIdLazy.value

    /**
     * The polling block runs in viewModelScope's context once the LiveData has an active observer.
     */
    val connectedToHUB6APLiveData: LiveData<Event<ConnectionStatus>> = liveData(viewModelScope.coroutineContext) {

        // The first access-point check runs before the loop, and each later pass rechecks only
        // after emitting, while cellular state is read fresh on every pass.
        var connectedToHUB6AP: Boolean = connectedToHUB6AP()
        while (true) {
            val isCellDataEnabled: Boolean = isCellularDataEnabled()
            val connectionStatus: ConnectionStatus = if (connectedToHUB6AP && isCellDataEnabled) {
                AP_CONNECTED_CELLULAR_ON
            } else if (!connectedToHUB6AP && isCellDataEnabled) {
                AP_NOT_CONNECTED_CELLULAR_ON
            } else if (!connectedToHUB6AP && !isCellDataEnabled) {
                AP_NOT_CONNECTED_CELLULAR_OFF
            } else if (connectedToHUB6AP && !isCellDataEnabled) {
                AP_CONNECTED_CELLULAR_OFF
            } else {
                throw IllegalArgumentException("no other connection status")
            }
            emit(Event(connectionStatus))
            // AP_CONNECTED_CELLULAR_OFF is the only state that ends the loop. Any other status
            // starts another access-point check of up to fifteen seconds, so polling continues for
            // as long as the conditions stay unmet.
            if (connectionStatus != AP_CONNECTED_CELLULAR_OFF) {
                connectedToHUB6AP = connectedToHUB6AP()
            } else break
        }
    }

    internal suspend fun activationCode(): String? {

        return coroutineScope {

            // A first HUB6APIRequestException is caught and the call is repeated once; a second
            // one propagates to the caller.
            try {
                selfInstallDataSource.activateCode()
            } catch (e: HUB6APIRequestException) {
                selfInstallDataSource.activateCode()
            }
        }
    }

    private fun isCellularDataEnabled(): Boolean {

        // The result is read before the logging loop, so the per-network analytics do not change
        // the returned value.
        val enabled: Boolean = connectivityManager.isUsingCellularData()
        for (network in connectivityManager.allNetworks) {

            val workData = AnalyticsWorkData(
                "ConnectHUB6APFragment",
                "CHECK CELLULAR",
                connectivityManager.getNetworkCapabilities(network).toString(),
                userId
            )
            workManager.logAnalytic(workData)
        }
        return enabled
    }

    private suspend fun connectedToHUB6AP(): Boolean {

        run loop@{
            // Each of the three rounds sleeps five seconds and then checks. Passing all rounds
            // takes about fifteen seconds and returns true, while failing the second round logs
            // once and returns false after about ten seconds.
            repeat(3) {
                delay(TimeUnit.SECONDS.toMillis(5))
                if (!wifiManager.isConnectedToHUB6AP()) {

                    val workData = AnalyticsWorkData(
                        "ConnectHUB6APFragment",
                        "CHECK SSID",
                        wifiManager.connectionInfo?.toString() ?: "",
                        userId
                    )
                    workManager.logAnalytic(workData)
                    // Leaves the run block, which skips return true and falls through to return
                    // false.
                    return@loop
                }
            }
            return true
        }
        return false
    }

    interface Factory : ViewModelAssistedFactory<ConnectHUB6APViewModel>
}
