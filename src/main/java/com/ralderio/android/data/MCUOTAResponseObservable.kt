/*
 * Process-wide LiveData holding the latest Event that wraps an MCUOTAResponse or subtype.
 */
package com.ralderio.android.data

import androidx.lifecycle.MutableLiveData

import com.ralderio.android.Event
import com.ralderio.android.net.model.MCUOTAResponse

object MCUOTAResponseObservable : MutableLiveData<Event<out MCUOTAResponse>>()
