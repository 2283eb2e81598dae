/*
 * Declares a suspending check that uses a serial and a NETWORK to report verification.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.safe.setup.instruction.NETWORK

interface NetworkConnection {
    suspend fun verifyConnection(serial: String, network: NETWORK): Boolean
}
