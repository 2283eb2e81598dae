/*
 * Declares two ways to turn hardware and partition LiveData into a Flow of HardwareStatus; the
 * second overload also takes a LiveData of an optional HardwareConfig.
 */
package com.ralderio.android.app.status

import androidx.lifecycle.LiveData

import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.model.HardwareConfig

import kotlinx.coroutines.flow.Flow

internal interface Status {
    fun hardwareStatusFlow(
        hardware: LiveData<Hardware>,
        partition: LiveData<Partition>
    ): Flow<HardwareStatus>
    fun hardwareStatusFlow(
        hardware: LiveData<Hardware>,
        partition: LiveData<Partition>,
        config: LiveData<HardwareConfig?>
    ): Flow<HardwareStatus>
}
