/*
 * Holds five boolean notification flags, compared and copied by value.
 */
package com.ralderio.android.app.notification

data class NeighbourNotification(
    val sms: Boolean,
    val push: Boolean,
    val email: Boolean,
    val alarm: Boolean,
    val offline: Boolean
)
