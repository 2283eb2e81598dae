/*
 * Process-wide LiveData holding the latest Event that wraps an MCUOTAResult or subtype.
 */
package com.ralderio.android.data

import androidx.lifecycle.MutableLiveData

import com.ralderio.android.Event
import com.ralderio.android.net.model.MCUOTAResult

object MCUOTAResultObservable : MutableLiveData<Event<out MCUOTAResult>>()
