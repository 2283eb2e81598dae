/*
 * Forwards heartbeat requests for a hardware id to HardwarePubSessionNetworkDataSource2 and
 * returns its NetworkResource unchanged; coroutineScope only wraps that single call.
 */
package com.ralderio.android.data

import com.ralderio.android.NetworkResource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class HardwarePubSessionDataSource2 @Inject constructor(
    private val hardwarePubSessionNetworkDataSource: HardwarePubSessionNetworkDataSource2
) {

    suspend fun sendHardwarePubSessionHeartbeat(hardwareId: Int): NetworkResource = coroutineScope {
        hardwarePubSessionNetworkDataSource.sendHardwarePubSessionHeartbeat(hardwareId)
    }
}
