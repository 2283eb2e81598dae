/*
 * Describes one network found by a Wi-Fi scan.
 */
package com.ralderio.android.app.safe.setup

data class ScannedWiFi(
    val ssid: String,
    val signal: Int,
    val encryption: String) {
    internal fun requiresPassword(): Boolean {
        // "None" in any letter case counts as open.
        return !encryption.equals("none", true)
    }
}
