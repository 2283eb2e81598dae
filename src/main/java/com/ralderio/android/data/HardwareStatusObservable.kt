/*
 * Merges a partition LiveData and a hardware LiveData into one HardwareStatus, recomputed whenever
 * either source emits. Each source callback reads the other source's current value. Nothing is
 * emitted until both hold a non-null object whose status maps through HardwareStatus.get, and
 * onStatusUpdate then picks the result.
 */
package com.ralderio.android.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition

class HardwareStatusObservable(private val mPartitionLiveData: LiveData<Partition>,
                                        private val mHardwareLiveData: LiveData<Hardware>) : MediatorLiveData<HardwareStatus>() {

    init {
        addSource(mPartitionLiveData) {
            partition ->
            partition?.let {
                val partitionStatus = partition.partitionStatus?.let { status -> HardwareStatus.get(status) } ?: return@addSource
                val hardware = mHardwareLiveData.value ?: return@addSource
                val hubStatus = hardware.hardwareStatus?.let { status -> HardwareStatus.get(status) } ?: return@addSource
                onStatusUpdate(partitionStatus, hubStatus)
            }
        }

        addSource(mHardwareLiveData) {
            hardware ->
            hardware?.let {
                val hubStatus = hardware.hardwareStatus?.let { status -> HardwareStatus.get(status) } ?: return@addSource
                val partition = mPartitionLiveData.value ?: return@addSource
                val partitionStatus = partition.partitionStatus?.let { status -> HardwareStatus.get(status) } ?: return@addSource
                onStatusUpdate(partitionStatus, hubStatus)
            }
        }
    }

    /**
     * The partition status is passed through unless the hub status is LOST_CONNECTION. For
     * example, any partition status paired with a hub at LOST_CONNECTION emits LOST_CONNECTION.
     */
    private fun onStatusUpdate(partitionStatus: HardwareStatus, hubStatus: HardwareStatus) {
        var value = partitionStatus
        when(hubStatus) {
            HardwareStatus.LOST_CONNECTION    -> value = HardwareStatus.LOST_CONNECTION
            else -> {}
        }

        // setValue must run on the main thread, as LiveData requires. Sources added with addSource
        // are observed only while this mediator has active observers.
        setValue(value)
    }
}
