/*
 * Pass-through layer that exposes firmware update lookup and creation by delegating each
 * suspending call unchanged to FirmwareUpdateNetworkDataSource, so its exceptions reach callers as
 * thrown.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.FirmwareUpdate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirmwareUpdateDataSource2 @Inject constructor(private val firmwareUpdateNetworkDataSource: FirmwareUpdateNetworkDataSource) {

    suspend fun getFirmwareUpdate(id: Int): FirmwareUpdate {
        return firmwareUpdateNetworkDataSource.getFirmwareUpdate(id)
    }

    suspend fun createFirmwareUpdate(hardwareId: Int): FirmwareUpdate {
        return firmwareUpdateNetworkDataSource.createFirmwareUpdate(hardwareId)
    }
}
