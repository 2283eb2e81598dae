package com.ralderio.android.app.safe.setup

import com.ralderio.android.app.safe.setup.registration.ConnectionStatus
import kotlinx.coroutines.flow.Flow

/**
 * Each call returns a fresh flow, and collecting it may take seconds before the first status
 * arrives.
 */
interface APConnection {

    /**
     * Emits the current state of the connection to the HUB6 AP and of cellular data.
     */
    fun connectionStatusFlow(): Flow<ConnectionStatus>
}
