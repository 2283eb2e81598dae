/*
 * Shows HUB6 devices in a RecyclerView from a list the adapter owns, creating view holders that
 * get the selection callback. New lists replace the old one through a DiffUtil diff.
 */
package com.ralderio.android.app.device

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.device.data.PropertyHUB6Device

class HUB6DeviceAdapter(private val selectHUB6Device: (PropertyHUB6Device) -> Unit) :
    RecyclerView.Adapter<HUB6DeviceViewHolder>() {
    private val mHUB6Devices = mutableListOf<PropertyHUB6Device>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HUB6DeviceViewHolder =
        HUB6DeviceViewHolder.create(parent, selectHUB6Device)

    override fun onBindViewHolder(holder: HUB6DeviceViewHolder, position: Int) =
        holder.bind(mHUB6Devices[position])

    override fun getItemCount(): Int = mHUB6Devices.size

    internal fun setDevices(ph: List<PropertyHUB6Device>) {
        // The diff compares a snapshot of the current list with the new one.
        val r = DiffUtil.calculateDiff(
            HUB6DeviceDiffCallback(mHUB6Devices.toList(), ph.toList())
        )

        // The list is replaced before dispatching, so the adapter sees the new size and items when
        // the updates are applied.
        mHUB6Devices.clear()
        mHUB6Devices.addAll(ph)
        r.dispatchUpdatesTo(this)
    }
}
