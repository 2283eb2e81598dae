/*
 * Loads hardware configurations, keyed by serial number, from the in-memory cache or the network.
 * Each network result is written back into the cache, so later reads and LiveData observers see
 * it. The id overload first resolves the hardware record to get its serial number. Refresh
 * defaults to true, so callers get a network fetch unless they opt out.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.model.HardwareConfig
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class HardwareConfigDataSource2 @Inject constructor(
    private val hardwareConfigNetworkDataSource: HardwareConfigNetworkDataSource2,
    private val hardwareConfigInMemoryDataSource2: HardwareConfigInMemoryDataSource2,
    private val hardwareDataSource2: HardwareDataSource2
) {

    /**
     * Returns null whenever a HUB6APIRequestException reaches the catch, whether it comes from
     * resolving the hardware or from the fetch.
     */
    suspend fun getHardwareConfig(hardwareId: Int, refresh: Boolean = true): HardwareConfig? {
        try {
            val hardware = hardwareDataSource2.getHardware(hardwareId, false)
            val mem = hardwareConfigInMemoryDataSource2.getHardwareConfig(hardware.serialNumber)
            // With refresh false and a cached entry, the cached value is returned with no network
            // call; otherwise the fetched config replaces the cached one.
            return if(refresh || mem == null) {
                hardwareConfigNetworkDataSource.getHardwareConfig(hardware.serialNumber).also {
                    hardwareConfigInMemoryDataSource2.updateHardwareConfig(
                        hardware.serialNumber,
                        it
                    )
                }
            } else {
                mem
            }
        } catch (e: HUB6APIRequestException) {
            return null
        }
    }

    suspend fun getHardwareConfig(serialNumber: String, refresh: Boolean = true): HardwareConfig? {
        // Unlike the id overload, this one catches nothing, so a failed fetch passes
        // HUB6APIRequestException to the caller.
        if (!refresh) return hardwareConfigInMemoryDataSource2.getHardwareConfig(serialNumber)
        return hardwareConfigNetworkDataSource.getHardwareConfig(serialNumber).also {
            hardwareConfigInMemoryDataSource2.updateHardwareConfig(
                serialNumber,
                it
            )
        }
    }

    fun getHardwareConfigAsLiveData(
        serialNumber: String,
        refresh: Boolean = true
    ): LiveData<HardwareConfig> {
        val data = hardwareConfigInMemoryDataSource2.getHardwareConfigAsLiveData(serialNumber)
        // The LiveData is returned at once. A background fetch later posts the new config through
        // the in-memory cache, and a failed fetch leaves the LiveData at its last value.
        if (refresh || data.value == null) {
            GlobalScope.launch(context = Dispatchers.IO) {
                try {
                    val config = hardwareConfigNetworkDataSource
                        .getHardwareConfig(serialNumber)
                    hardwareConfigInMemoryDataSource2.updateHardwareConfig(serialNumber, config)
                } catch (e: HUB6APIRequestException) {

                }
            }
        }
        return data
    }
}
