/*
 * Tells RecyclerView's DiffUtil how two snapshots of a device list differ, so only changed rows
 * are rebound or animated. A row's identity is the pair of hardware id and partition id, while
 * content equality compares only the partition name.
 */
package com.ralderio.android.app.device

import androidx.recyclerview.widget.DiffUtil

import com.ralderio.android.app.device.data.PropertyHUB6Device

internal class HUB6DeviceDiffCallback(
    private val oldDevices: List<PropertyHUB6Device>,
    private val newDevices: List<PropertyHUB6Device>
) : DiffUtil.Callback() {
    
    override fun getOldListSize(): Int = oldDevices.size
    
    override fun getNewListSize(): Int = newDevices.size
    
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldDevice = oldDevices[oldItemPosition]
        val newDevice = newDevices[newItemPosition]
        // Both ids must match, so the same hardware under a different partition counts as a new
        // row.
        return oldDevice.requireHardware().id == newDevice.requireHardware().id
                &&
                oldDevice.requirePartition().id == newDevice.requirePartition().id
    }
    
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldDevice = oldDevices[oldItemPosition]
        val newDevice = newDevices[newItemPosition]
        return oldDevice.requirePartition().partitionName == newDevice.requirePartition().partitionName
    }
    
}
