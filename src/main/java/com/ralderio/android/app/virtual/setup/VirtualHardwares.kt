/*
 * Suspend operations to fetch, create, or change the provider of a virtual hardware record,
 * implemented by VirtualHardwaresImpl.
 */
package com.ralderio.android.app.virtual.setup

import com.ralderio.android.net.model.VirtualHardware

interface VirtualHardwares {
  suspend fun getVirtualHardware(hardwareId: Int): VirtualHardware?
  suspend fun createVirtualHardware(provider: String): VirtualHardware
  suspend fun updateVirtualHardware(hardwareId: Int, provider: String): VirtualHardware
}
