/*
 * Shows Ecobee devices as RecyclerView rows: setDevices replaces the whole list and animates only
 * the differences found by EcobeeDeviceDiffCallback.
 */
package com.ralderio.android.app.device

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.device.data.PropertyEcobeeDevice

class EcobeeDeviceAdapter(
    private val selectDevice: (PropertyEcobeeDevice) -> Unit
) :
    RecyclerView.Adapter<EcobeeDeviceViewHolder>() {

    private val mEcobeeDevices = mutableListOf<PropertyEcobeeDevice>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EcobeeDeviceViewHolder {
        return EcobeeDeviceViewHolder.create(parent, selectDevice)
    }

    override fun onBindViewHolder(holder: EcobeeDeviceViewHolder, position: Int) {
        holder.bind(mEcobeeDevices[position])
    }

    override fun getItemCount(): Int = mEcobeeDevices.size

    internal fun setDevices(ecobeeDevices: List<PropertyEcobeeDevice>) {
        // The diff runs on copies, so it compares a fixed snapshot of the old rows against the new
        // ones, unaffected by the clear and refill below.
        val diffResult =
            DiffUtil.calculateDiff(
                EcobeeDeviceDiffCallback(
                    mEcobeeDevices.toList(),
                    ecobeeDevices.toList()
                )
            )
        mEcobeeDevices.clear()
        mEcobeeDevices.addAll(ecobeeDevices)
        // Dispatched after the list is replaced, so item counts seen during the notifications
        // match the new data.
        diffResult.dispatchUpdatesTo(this)
    }
}
