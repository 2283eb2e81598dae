package com.ralderio.android.app.alarm

import com.ralderio.android.app.alarm.data.Action
import com.ralderio.android.app.alarm.data.User

/**
 * Pairs a user with an optional action, which is null when omitted.
 */
data class AlarmResponse(
    val user: User,
    val action: Action? = null
)
