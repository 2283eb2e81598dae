/*
 * Derives a HardwareStatus stream by converting the LiveData inputs to Flows and combining them,
 * so a new value from any source recomputes the status from the latest values of all sources. Both
 * overloads apply the same precedence: an unreadable code gives LOADING, then lost connection
 * wins, then an overload-specific override, then firmware updating, and otherwise the partition
 * status.
 */
package com.ralderio.android.app.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Model
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.model.HardwareConfig

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class StatusImpl : Status {
    override fun hardwareStatusFlow(
        hardware: LiveData<Hardware>,
        partition: LiveData<Partition>,
    ): Flow<HardwareStatus> = hardware.asFlow().combine(partition.asFlow()) { hw, pt ->
        val hardwareStatus = HardwareStatus.get(hw.hardwareStatus)
        when {
            hardwareStatus == null -> HardwareStatus.LOADING
            else -> {
                val partitionStatus = HardwareStatus.get(pt.partitionStatus)
                when {
                    // Nothing is emitted until every source has produced a value; for example,
                    // hardware LOST_CONNECTION with an unrecognised partition code still yields
                    // LOADING, because this check comes first.
                    partitionStatus == null -> HardwareStatus.LOADING
                    hardwareStatus == HardwareStatus.LOST_CONNECTION -> hardwareStatus
                    // A PANIC model reports NORMAL even while a firmware update is in progress.
                    hw.model == Model.PANIC -> HardwareStatus.NORMAL
                    pt.isFirmwareUpdateInProgress() -> HardwareStatus.UPDATING
                    else -> partitionStatus
                }
            }
        }
    }

    override fun hardwareStatusFlow(
        hardware: LiveData<Hardware>,
        partition: LiveData<Partition>,
        config: LiveData<HardwareConfig?>
    ): Flow<HardwareStatus> = combine(hardware.asFlow(),
        partition.asFlow(),
        config.asFlow()) { values ->
        val hw = values[0] as Hardware
        // The three-flow combine passes the values as an array in argument order, so these casts
        // depend on hardware, partition and config staying in that order.
        val pt = values[1] as Partition
        val hc = values[2] as HardwareConfig?
        val hardwareStatus = HardwareStatus.get(hw.hardwareStatus)
        when {
            hardwareStatus == null -> HardwareStatus.LOADING
            else -> {
                val partitionStatus = HardwareStatus.get(pt.partitionStatus)
                when {
                    partitionStatus == null -> HardwareStatus.LOADING
                    hardwareStatus == HardwareStatus.LOST_CONNECTION -> hardwareStatus
                    // A null config skips this case, and gsmMode true outranks a firmware update.
                    hc?.gsmMode == true -> HardwareStatus.CELLULAR
                    true == pt.isFirmwareUpdateInProgress() -> HardwareStatus.UPDATING
                    else -> partitionStatus
                }
            }
        }
    }
}
