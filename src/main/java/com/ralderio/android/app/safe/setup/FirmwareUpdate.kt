/*
 * Starts a firmware update and streams UpdateStatus values.
 */
package com.ralderio.android.app.safe.setup

import kotlinx.coroutines.flow.Flow

interface FirmwareUpdate {
    fun update(hardwareId: () -> Int): Flow<UpdateStatus>
}
