/*
 * Singleton that hands each lookup to HardwareDataSource2. Only findSerialNumber passes refresh =
 * false. The other members pass true, and hardwaresFlow is built on top of hardwaresLiveData.
 */
package com.ralderio.android.app.hardware

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.net.hardware.Hardware

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class HardwaresImpl @Inject constructor(
    private val hardwareDataSource2: HardwareDataSource2
): Hardwares {
    /**
     * Any exception from getHardware comes out of coroutineScope to the caller.
     */
    override suspend fun findSerialNumber(hardwareId: Int) = coroutineScope {
        hardwareDataSource2.getHardware(hardwareId, refresh = false).serialNumber
    }

    override fun hardwareLiveData(hardwareId: Int) = hardwareDataSource2.getHardwareAsLiveData(hardwareId, refresh = true)

    override suspend fun findHardwares(): List<Hardware> {
        return hardwareDataSource2.getHardwares(true)
    }

    override fun hardwaresLiveData(): LiveData<List<Hardware>> {
        return hardwareDataSource2.getHardwaresAsLiveData(true)
    }

    /**
     * Each new list from the LiveData is filtered again by id. For example, ids [2, 5] against
     * hardware 1, 2 and 3 gives just hardware 2. The order follows the source list, and unknown
     * ids are dropped without notice.
     */
    override fun hardwaresFlow(hardwareIds: List<Int>): Flow<List<Hardware>> {
        return hardwaresLiveData().asFlow().map { hardwares ->
            hardwares.filter { hardwareIds.contains(it.id) }
        }
    }
}
