/*
 * Declares the setup steps: fetching an activation code and choosing Wi-Fi or LAN networking.
 */
package com.ralderio.android.app.safe.setup

interface SelfInstall {
    suspend fun activationCode(): String
    suspend fun setWiFi(ssid: String, password: String, encryption: String)
    suspend fun setLanMode()
}
