/*
 * Holds one shared, app-wide LiveData through which hardware errors are published as events.
 */
package com.ralderio.android.data

import androidx.lifecycle.MutableLiveData
import com.ralderio.android.Event
import com.ralderio.android.net.model.HardwareError

object HardwareErrorObservable : MutableLiveData<Event<out HardwareError>>()
