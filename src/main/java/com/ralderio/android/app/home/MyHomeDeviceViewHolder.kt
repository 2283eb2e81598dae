/*
 * Inflates and fills one list row per home device, choosing the name and icon from the device's
 * concrete type and hardware model. create inflates the row layout and builds the holder.
 * bindDevice stores the device in mDevice, and the click listener set up in init reads it to pass
 * the bound device to selectDevice.
 */
package com.ralderio.android.app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.net.hardware.Model

class MyHomeDeviceViewHolder(
    view: View,
    selectDevice: ((PropertyDevice) -> Unit)
): RecyclerView.ViewHolder(view) {

    /**
     * Null until bindDevice first runs, so a click on a row that was never bound does nothing.
     */
    private var mDevice: PropertyDevice? = null

    @BindView(R.id.deviceIcon)
    internal lateinit var mIcon: ImageView

    @BindView(R.id.deviceName)
    internal lateinit var mName: TextView

    init {
        // Must run before any access to mIcon or mName, since those lateinit fields are assigned
        // by this binding.
        ButterKnife.bind(this, view)

        view.setOnClickListener {
            val device = mDevice
            if (device != null) {
                selectDevice(device)
            }
        }
    }

    fun bindDevice(device: PropertyDevice) {
        mDevice = device

        // A null value means no icon change: setImageResource is skipped and the ImageView keeps
        // whatever it showed before.
        val iconResource: Int?

        when (device) {
            is PropertyHUB6Device -> {
                mName.text = device.requirePartition().partitionName

                // A HUB6 model other than these three leaves iconResource null.
                iconResource = when (device.requireHardware().model) {
                    Model.HUB6SAFE -> R.drawable.ic_icon_hub6safe
                    Model.VIRTUAL -> R.drawable.ic_icon_hub6virtuallalarm
                    Model.PANIC -> R.drawable.ic_icon_hub6alert
                    else -> null
                }
            }
            is PropertyEcobeeDevice -> {
                mName.text = device.requireThermostat().name

                iconResource = R.drawable.ic_ecobee_logo
            }
            else -> {
                // Any other PropertyDevice subtype sets neither name nor icon, so both keep their
                // earlier content.
                iconResource = null
            }
        }

        if (iconResource != null) {
            mIcon.setImageResource(iconResource)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            selectDevice: ((PropertyDevice) -> Unit)
        ): MyHomeDeviceViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, while passing
            // parent still lets the row's layout params resolve.
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_my_home_device, parent, false)

            return MyHomeDeviceViewHolder(view, selectDevice)
        }
    }

}
