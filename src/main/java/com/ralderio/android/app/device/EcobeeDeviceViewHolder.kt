/*
 * Holds one Ecobee device row: create inflates the layout, bind stores the device and shows its
 * thermostat name, and a click on the row passes the stored device to selectDevice.
 */
package com.ralderio.android.app.device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.ralderio.android.app.device.data.PropertyEcobeeDevice

class EcobeeDeviceViewHolder(view: View, private val selectDevice: (PropertyEcobeeDevice) -> Unit) :
    RecyclerView.ViewHolder(view) {
    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Before the first bind the device is null, and the click is ignored.
                mEcobeeDevice?.run {
                    selectDevice(this)
                }
            }
        })
    }

    /**
     * This initializer runs after the init block above and sets null before any bind, so the click
     * listener sees null until bind is called.
     */
    private var mEcobeeDevice: PropertyEcobeeDevice? = null

    @BindView(R.id.name)
    internal lateinit var mName: TextView

    fun bind(ecobeeDevice: PropertyEcobeeDevice) {
        mEcobeeDevice = ecobeeDevice
        mName.text = ecobeeDevice.requireThermostat().name
    }

    companion object {
        fun create(parent: ViewGroup, selectDevice: (PropertyEcobeeDevice) -> Unit): EcobeeDeviceViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.viewholder_ecobee_device,
                parent,
                false
            )
            return EcobeeDeviceViewHolder(view, selectDevice)
        }
    }
}
