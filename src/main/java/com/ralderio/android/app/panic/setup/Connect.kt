/*
 * Suspending contract that connects with a Wi-Fi SSID and password and yields MetaData, or null.
 */
package com.ralderio.android.app.panic.setup

import com.ralderio.android.app.panic.protocol.MetaData

interface Connect {

    suspend fun connect(ssid: String, password: String): MetaData?

}
