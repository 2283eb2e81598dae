/*
 * Inflates the add-device row layout and binds it, with a click anywhere on the row calling the
 * given callback.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import com.ralderio.android.R

class AddDeviceViewHolder(view: View, private val addDevice: () -> Unit) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup, addDevice: () -> Unit): AddDeviceViewHolder {
            return AddDeviceViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_add_device, parent, false),
                addDevice
            )
        }
    }

    init {
        ButterKnife.bind(this, view)
        // The whole item view is the click target, set once at construction because the row
        // carries no per-position data to bind.
        itemView.setOnClickListener { addDevice() }
    }
}
