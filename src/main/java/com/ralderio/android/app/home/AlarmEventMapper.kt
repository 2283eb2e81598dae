/*
 * Wraps each alarm record, including null, in a new Event, for use wherever an androidx Function
 * is expected.
 */
package com.ralderio.android.app.home

import androidx.arch.core.util.Function
import com.ralderio.android.Event
import com.ralderio.android.app.alarm.data.AlarmRecord

class AlarmEventMapper() : Function<AlarmRecord?, Event<AlarmRecord?>> {
    override fun apply(input: AlarmRecord?): Event<AlarmRecord?> {
        return Event(input)
    }
}
