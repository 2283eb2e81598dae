/*
 * Turns the data source's Wi-Fi scan results into ScannedWiFi values, and builds a list flow from
 * the refresh channel through refreshableFlow, with each scan wrapped in maxRetry.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.maxRetry
import com.ralderio.android.refreshableFlow
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ScanWiFiImpl(private val selfInstallDataSource2: SelfInstallDataSource2) : ScanWiFi {
    override suspend fun scanWiFi(): List<ScannedWiFi> {
        return selfInstallDataSource2.scanWiFi().map {
            ScannedWiFi(it.name, it.signalStrength, it.encryption)
        }
    }

    override fun wifiFlow(refresh: ReceiveChannel<Unit>): Flow<List<ScannedWiFi>> {
        // ScannedWiFi is a data class, so distinctUntilChanged compares lists element by element
        // and drops a rescan equal to the previous one.
        return refreshableFlow(refresh) {
            maxRetry { scanWiFi() }
        }.distinctUntilChanged()
    }

}
