/*
 * Shows one device row with its partition name, hardware model name and a model-specific logo, and
 * reports taps back to the list owner. The create factory inflates the row layout and builds the
 * holder. The init block binds the views and installs a click listener that forwards whichever
 * device was most recently passed to bind.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.net.hardware.Model

class HUB6DeviceViewHolder(view: View,
                           private val selectDevice: (PropertyHUB6Device) -> Unit
) : RecyclerView.ViewHolder(view) {
    
    @BindView(R.id.logo) internal lateinit var mLogo: ImageView
    @BindView(R.id.name) internal lateinit var mName: TextView
    @BindView(R.id.type) internal lateinit var mType: TextView
    
    /**
     * Null until the first bind, so a tap before that does nothing.
     */
    private var mDevice: PropertyHUB6Device? = null
    
    fun bind(device: PropertyHUB6Device) {
        mDevice = device
        mName.text = device.requirePartition().partitionName
        val model = device.requireHardware().model
        mType.setText(model.displayName)
        // Only these three models set a logo; for any other model the image is left as it is.
        when (model) {
            Model.HUB6SAFE -> mLogo.setImageResource(R.drawable.ic_safe_white_outline)
            Model.VIRTUAL -> mLogo.setImageResource(R.drawable.ic_virtual_alarm_watermark)
            Model.PANIC -> mLogo.setImageResource(R.drawable.ic_hub6_alert_white_outline)
            else -> {}
        }
    }
    
    companion object {
        fun create(parent: ViewGroup,
                   selectDevice: (PropertyHUB6Device) -> Unit
        ): HUB6DeviceViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_hub6_device, parent, false)
            return HUB6DeviceViewHolder(view, selectDevice)
        }
    }
    
    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener {
            mDevice?.let(selectDevice)
        }
    }
    
}
