/*
 * Bundles an owner, a property, an alarm record and its alarm actions into one value.
 */
package com.ralderio.android.app.neighbourhood.data

import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.net.model.Owner
import com.ralderio.android.net.model.Property
import java.util.Stack

data class Alarm(
    val owner: Owner,
    val property: Property,
    val alarmRecord: AlarmRecord,
    val alarmActions: Stack<AlarmAction>
)
