/*
 * Checks a virtual hardware provider and passes creation, lookup and update on to the network
 * source, each inside its own coroutine scope.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.VirtualHardware
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class VirtualHardwareDataSource @Inject constructor(
    private val virtualHardwareNetworkDataSource: VirtualHardwareNetworkDataSource,
) {

    /**
     * Matching is exact and case-sensitive. "Rogers" or null fails with an IllegalStateException,
     * for example "invalid provider: null", before any request is made.
     */
    suspend fun createVirtualHardware(provider: String?): VirtualHardware = coroutineScope {
        // Only these providers are accepted
        when (provider) {
            "rogers" -> {}
            "alarm.com" -> {}
            else -> error("invalid provider: $provider")
        }

        virtualHardwareNetworkDataSource.createVirtualHardware(provider)
    }

    suspend fun getVirtualHardware(hardwareId: Int): VirtualHardware = coroutineScope {
        virtualHardwareNetworkDataSource.getVirtualHardware(hardwareId)
    }

    /**
     * The provider goes to the device update without the check that createVirtualHardware applies.
     */
    suspend fun updateVirtualHardware(hardwareId: Int, provider: String): VirtualHardware = coroutineScope {
        virtualHardwareNetworkDataSource.updateVirtualDevice(hardwareId, provider)
    }
}
