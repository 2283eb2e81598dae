/*
 * Plain value holder pairing a named partition and hardware id with a Model.
 */
package com.ralderio.android.app.alarm.data

import com.ralderio.android.net.hardware.Model

data class AlarmPartition(val name: String, val partitionId: Int, val hardwareId: Int, val model: Model) {
}
