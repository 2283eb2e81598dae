/*
 * Singleton that passes MCU update creation for a hardware id straight to the network data source.
 */
package com.ralderio.android.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MCUUpdateDataSource2 @Inject constructor(
    private val mcuUpdateNetworkDataSource2: MCUUpdateNetworkDataSource2
) {
    suspend fun createMCUUpdate(hardwareId: Int) = mcuUpdateNetworkDataSource2.createMCUUpdate(hardwareId)
}
