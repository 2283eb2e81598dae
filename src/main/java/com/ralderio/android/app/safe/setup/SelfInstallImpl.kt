/*
 * Implements SelfInstall by passing each call to the data source inside maxRetry.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.maxRetry

class SelfInstallImpl(private val selfInstallDataSource2: SelfInstallDataSource2) :
    SelfInstall {
    /**
     * A null result throws IllegalArgumentException instead of being returned.
     */
    override suspend fun activationCode(): String = requireNotNull(maxRetry { selfInstallDataSource2.activateCode() })

    override suspend fun setLanMode() {
        maxRetry { selfInstallDataSource2.setLanMode() }
    }

    override suspend fun setWiFi(ssid: String, password: String, encryption: String) {
        // The result is only checked for null, then discarded.
        requireNotNull(maxRetry { selfInstallDataSource2.setWiFi(ssid, password, encryption) })
    }
}
