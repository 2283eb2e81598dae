/*
 * Implements JoinWiFi by passing the SSID, password and encryption string to
 * SelfInstallDataSource2.setWiFi, suspending until that call finishes.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.data.SelfInstallDataSource2
import kotlinx.coroutines.coroutineScope

class JoinWiFiImpl(
        private val selfInstallDataSource2: SelfInstallDataSource2
) : JoinWiFi {

    override suspend fun joinWiFi(ssid: String, password: String, encryption: String) {
            coroutineScope {
                selfInstallDataSource2.setWiFi(ssid, password, encryption)
            }
    }
}
