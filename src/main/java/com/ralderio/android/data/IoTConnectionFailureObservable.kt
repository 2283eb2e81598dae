/*
 * Single app-wide MutableLiveData of Event<Unit> that any code can post to or observe.
 */
package com.ralderio.android.data

import androidx.lifecycle.MutableLiveData
import com.ralderio.android.Event

object IoTConnectionFailureObservable : MutableLiveData<Event<Unit>>()
