/*
 * Declares Wi-Fi scanning as a one-shot suspending call or a refresh-driven flow.
 */
package com.ralderio.android.app.safe.setup

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow

interface ScanWiFi {

    suspend fun scanWiFi(): List<ScannedWiFi>

    fun wifiFlow(refresh: ReceiveChannel<Unit>): Flow<List<ScannedWiFi>>
}
