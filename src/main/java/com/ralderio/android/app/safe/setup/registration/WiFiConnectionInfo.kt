/*
 * Holds a Wi-Fi network's SSID, encryption type and password, with value-based equality.
 */
package com.ralderio.android.app.safe.setup.registration

data class WiFiConnectionInfo(val ssid: String, val encryption: String, val password: String)
