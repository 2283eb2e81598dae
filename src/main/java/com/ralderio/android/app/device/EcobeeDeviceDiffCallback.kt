/*
 * Tells DiffUtil how two Ecobee device lists relate: rows match by deviceId, and a matched row
 * counts as unchanged when its thermostat name is equal.
 */
package com.ralderio.android.app.device

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.app.device.data.PropertyEcobeeDevice

internal class EcobeeDeviceDiffCallback(
    private val oldEcobeeDevices: List<PropertyEcobeeDevice>,
    private val newEcobeeDevices: List<PropertyEcobeeDevice>
) :
    DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldEcobeeDevices.size

    override fun getNewListSize(): Int = newEcobeeDevices.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldEcobeeDevices[oldItemPosition].deviceId == newEcobeeDevices[newItemPosition].deviceId

    /**
     * Only the name is compared, which is the only field EcobeeDeviceViewHolder displays, so other
     * changes leave a matched row unrebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldDevice = oldEcobeeDevices[oldItemPosition]
        val newDevice = newEcobeeDevices[newItemPosition]
        return oldDevice.requireThermostat().name == newDevice.requireThermostat().name
    }
}
