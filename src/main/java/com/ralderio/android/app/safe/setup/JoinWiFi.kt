/*
 * Suspending call that joins a Wi-Fi network by SSID, password and encryption.
 */
package com.ralderio.android.app.safe.setup

interface JoinWiFi {
    suspend fun joinWiFi(ssid: String, password: String, encryption: String)
}
