/*
 * Pairs a hardware id with a user id in an immutable value that has data-class equality.
 */
package com.ralderio.android.data

data class HardwareUser(val hardwareId: Int, val userId: Int)
