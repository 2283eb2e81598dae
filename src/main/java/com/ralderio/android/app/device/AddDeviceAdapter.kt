/*
 * Shows one optional add-device row at position 0, toggled by the show flag, and a click on it
 * invokes the supplied callback.
 */
package com.ralderio.android.app.device

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AddDeviceAdapter(private val addDevice: () -> Unit = {}) : RecyclerView.Adapter<AddDeviceViewHolder>() {

    var show: Boolean = false
        set(value) {
            val oldValue = field
            field = value

            // Notifies only on a real change: true to false removes row 0 and false to true
            // inserts it, matching an item count of 0 or 1.
            if (oldValue != value) {
                if (oldValue) {
                    notifyItemRemoved(0)
                } else {
                    notifyItemInserted(0)
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddDeviceViewHolder {
        return AddDeviceViewHolder.create(parent, addDevice)
    }

    override fun onBindViewHolder(holder: AddDeviceViewHolder, position: Int) = Unit

    override fun getItemCount(): Int {
        return if (show) 1 else 0
    }

}
