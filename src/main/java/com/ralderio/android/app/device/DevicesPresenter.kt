/*
 * Drives a vertical RecyclerView that lists HUB6 devices, then Ecobee devices, then an add-device
 * row, all joined in one ConcatAdapter. The presenter is a lifecycle observer: onCreate builds the
 * three adapters, and the four public Observers then push updates into them. The observers use
 * lateinit adapters, so they must not receive values before onCreate has run. Taps on device rows
 * go to selectDevice, and taps on the add row go to addDevice.
 */
package com.ralderio.android.app.device

import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

class DevicesPresenter(
    devices: () -> RecyclerView,
    private val selectDevice: (PropertyDevice) -> Unit,
    private val addDevice: () -> Unit,
    emptyGroup: () -> Group?
) : LifecycleObserver {

    private lateinit var mAddDeviceAdapter: AddDeviceAdapter


    private lateinit var mHUB6DeviceAdapter: HUB6DeviceAdapter


    private lateinit var mEcobeeDeviceAdapter: EcobeeDeviceAdapter


    /**
     * Resolved lazily, so the view lookup runs only on first use, inside onCreate.
     */
    private val mDevices: RecyclerView by lazy(devices)

    private val mEmptyGroup: Group? by lazy(emptyGroup)

    val devicesCountObserver = Observer<Int> { integer ->
        val count = integer ?: 0

        mEmptyGroup?.run {
            visibility = if (count > 0) View.GONE else View.VISIBLE
        }
    }


    /**
     * A null list is ignored, and the current rows stay.
     */
    val hub6DevicesObserver = Observer<List<PropertyHUB6Device>> { devices ->
        if (null != devices) {
            mHUB6DeviceAdapter.setDevices(devices)
        }
    }


    val ecobeeDevicesObserver = Observer<List<PropertyEcobeeDevice>> { devices ->
        if (null != devices) {
            mEcobeeDeviceAdapter.setDevices(devices)
        }
    }


    // Only owners may add devices.
    val roleObserver = Observer<String?> { role ->
        mAddDeviceAdapter.show = "owner" == role
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        with(mDevices) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            mHUB6DeviceAdapter = HUB6DeviceAdapter(selectDevice)
            mEcobeeDeviceAdapter = EcobeeDeviceAdapter(selectDevice)
            mAddDeviceAdapter = AddDeviceAdapter(addDevice)
            adapter = ConcatAdapter(
                mHUB6DeviceAdapter,
                mEcobeeDeviceAdapter,
                mAddDeviceAdapter
            )
            addItemDecoration(DeviceItemDecoration())
        }
    }
}
