package com.ralderio.android.data

import androidx.lifecycle.MutableLiveData

import com.ralderio.android.Event
import com.ralderio.android.net.model.McuAddress

/**
 * This is a [MutableLiveData] for listening MCU address change.
 *
 * Events whose timestamp is not newer than [cutOffUnixTimestamp] are dropped. [clear] removes the
 * stored [Event] so that new observers are not notified with it.
 */
object MCUAddressObservable : MutableLiveData<Event<McuAddress>>() {

    var cutOffUnixTimestamp: Int = 0

    override fun postValue(event: Event<McuAddress>?) {
        // discard the event when the timestamp is older or same as the cut off timestamp
        val address = event?.peekContent()
        // A null event or null content is dropped too, so postValue(null) never clears the value;
        // use clear.
        if (address != null && address.unixTimestamp > cutOffUnixTimestamp) {
            super.postValue(event)
        }
    }

    fun clear() {
        // This uses setValue, so it must run on the main thread.
        value = null
    }

}
