/*
 * Reports whether Wi-Fi has fully associated with a matching access point.
 */
package com.ralderio.android

import android.net.wifi.SupplicantState
import android.net.wifi.WifiManager

val HUB6APSSIDREGEX = "^(HUB6-)?[0-9a-fA-F]{8}$".toRegex()

fun WifiManager.isConnectedToHUB6AP(): Boolean {
    val info = connectionInfo ?: return false
    // Quotes around the SSID are removed before matching.
    val ssid = info.ssid?.replace("\"", "") ?: return false
    return HUB6APSSIDREGEX.matches(ssid) && info.getSupplicantState() == SupplicantState.COMPLETED
}
