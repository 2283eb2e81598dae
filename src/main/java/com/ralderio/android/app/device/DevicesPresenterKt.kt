/*
 * Builds a DevicesPresenter and registers it on the owner's lifecycle, so its onCreate runs on the
 * owner's ON_CREATE; the add action defaults to a no-op and the empty group to none.
 */
@file:JvmName("DevicesPresenterKt")

package com.ralderio.android.app.device

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.device.data.PropertyDevice

fun LifecycleOwner.createDevicesPresenter(
    devices: () -> RecyclerView,
    selectDevice: (PropertyDevice) -> Unit,
    addDevice: () -> Unit = {},
    emptyGroup: () -> Group? = { null }
): DevicesPresenter {
    val presenter = DevicesPresenter(devices, selectDevice, addDevice, emptyGroup)
    lifecycle.addObserver(presenter)
    return presenter
}
