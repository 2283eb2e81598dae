/*
 * Pushes LiveData values into two views: hardware updates fill the email text, and the button is
 * enabled only while the partition id is non-null. Each view is resolved lazily, on its first use.
 */
package com.ralderio.android.app.virtual.setup

import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.ralderio.android.net.model.VirtualHardware

class ConnectPresenter(email: () -> TextView, next: () -> Button) {
    private val mEmail by lazy(email)
    private val mNext by lazy(next)

    fun disable() {
        mNext.isEnabled = false
    }

    fun enable() {
        mNext.isEnabled = true
    }

    val virtualHardwareObserver: Observer<VirtualHardware> by lazy {
        Observer<VirtualHardware> {
            // A null update leaves the previously shown email unchanged.
            if (it != null) {
                mEmail.text = it.email
            }
        }
    }

    val partitionIdObserver: Observer<Int> by lazy {
        Observer<Int> { mNext.isEnabled = it != null }
    }
}
