/*
 * Implements VirtualHardwares by passing every create, get and update call unchanged to the
 * injected data source and returning its VirtualHardware; no state is kept here.
 */
package com.ralderio.android.app.virtual.setup

import com.ralderio.android.data.VirtualHardwareDataSource
import com.ralderio.android.net.model.VirtualHardware
import kotlinx.coroutines.coroutineScope

class VirtualHardwaresImpl(
    private val virtualHardwareDataSource2: VirtualHardwareDataSource

) : VirtualHardwares {
    /**
     * coroutineScope suspends until the data source call finishes and rethrows any failure from it
     * to the caller.
     */
    override suspend fun createVirtualHardware(provider: String): VirtualHardware = coroutineScope {
        virtualHardwareDataSource2.createVirtualHardware(provider)
    }

    override suspend fun getVirtualHardware(hardwareId: Int): VirtualHardware = coroutineScope {
        virtualHardwareDataSource2.getVirtualHardware(hardwareId)
    }

    override suspend fun updateVirtualHardware(hardwareId: Int, provider: String): VirtualHardware = coroutineScope {
        virtualHardwareDataSource2.updateVirtualHardware(hardwareId, provider)
    }
}
