/*
 * Rows with the same SSID count as the same item. A row counts as unchanged only when the items
 * are equal.
 */
package com.ralderio.android.app.safe.setup.registration

import com.ralderio.android.app.safe.setup.ScannedWiFi

// region ScannedWiFi Extension Functions
internal fun ScannedWiFi.areItemsTheSame(scannedWiFi: ScannedWiFi): Boolean = ssid == scannedWiFi.ssid

internal fun ScannedWiFi.areContentsTheSame(scannedWiFi: ScannedWiFi): Boolean = this == scannedWiFi
// endregion
