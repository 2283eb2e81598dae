/*
 * Polls whether Wi-Fi is on the HUB6 access point and whether cellular data is in use, and turns
 * each pair of answers into a ConnectionStatus emitted by a cold flow. Each poll runs the SSID
 * check first and then the cellular check, and both queue analytics records through WorkManager.
 * Polling stops once the AP is connected with cellular off.
 */
package com.ralderio.android.app.safe.setup

import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import androidx.work.WorkManager
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_CONNECTED_CELLULAR_OFF
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_CONNECTED_CELLULAR_ON
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_OFF
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_ON
import com.ralderio.android.isConnectedToHUB6AP
import com.ralderio.android.isUsingCellularData
import com.ralderio.android.logAnalytic
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow

class APConnectionImpl
constructor(
    private val wifiManager: WifiManager,
    private val connectivityManager: ConnectivityManager,
    private val workManager: WorkManager,
    private val userId: Lazy<Int>,
) : APConnection {

    // Every collection starts its own loop. distinctUntilChanged drops repeats, so collectors see
    // only changes: ON, ON, then AP_CONNECTED_CELLULAR_OFF reaches them as two values. Each pass
    // takes at least 5s, because the SSID check waits before its first look.
    override fun connectionStatusFlow(): Flow<ConnectionStatus> = flow {
        while (true) {
            val connectedToHUB6AP = connectedToHUB6AP()
            val enabledToCellularData = isCellularDataEnabled()

            val status = when {
                connectedToHUB6AP && enabledToCellularData -> AP_CONNECTED_CELLULAR_ON
                !connectedToHUB6AP && enabledToCellularData -> AP_NOT_CONNECTED_CELLULAR_ON
                !connectedToHUB6AP && !enabledToCellularData -> AP_NOT_CONNECTED_CELLULAR_OFF
                connectedToHUB6AP && !enabledToCellularData -> AP_CONNECTED_CELLULAR_OFF
                else -> throw IllegalArgumentException("no other connection status")
            }
            emit(status)
            // AP_CONNECTED_CELLULAR_OFF is the only status that ends the loop and completes the
            // flow. Any other status polls again.
            if (status == AP_CONNECTED_CELLULAR_OFF) break
        }
    }.distinctUntilChanged()

    // Returns true only if all three checks pass, so a true answer takes 15s. The first failed
    // check logs the current Wi-Fi connection info and returns false at once; for example, a miss
    // on the second check returns after 10s.
    private suspend fun connectedToHUB6AP(): Boolean {
        // checks the SSID three times, 5s apart
        repeat(3) {
            delay(TimeUnit.SECONDS.toMillis(5L))
            if (!wifiManager.isConnectedToHUB6AP()) {
                workManager.logAnalytic(
                    AnalyticsWorkData(
                        viewId = "ConnectHUB6APFragment",
                        action = "CHECK SSID",
                        message = (wifiManager.connectionInfo ?: "").toString(),
                        userId = userId.value
                    )
                )
                return false
            }
        }
        return true
    }

    // The result is read before any logging. One analytics record with the network's capabilities
    // is queued for each entry in allNetworks, so with no networks nothing is logged.
    private fun isCellularDataEnabled(): Boolean {
        val isUsingCellular = connectivityManager.isUsingCellularData()
        connectivityManager.allNetworks.forEach {
            workManager.logAnalytic(
                AnalyticsWorkData(
                    viewId = "ConnectHUB6APFragment",
                    action = "CHECK CELLULAR",
                    message = connectivityManager.getNetworkCapabilities(it).toString(),
                    userId = userId.value
                )
            )
        }
        return isUsingCellular
    }
}
