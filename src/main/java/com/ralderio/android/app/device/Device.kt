/*
 * Immutable record naming a device by partition, hardware id and model.
 */
package com.ralderio.android.app.device

import com.ralderio.android.net.hardware.Model

data class Device(
    val partitionId: Int,
    val hardwareId: Int,
    val model: Model,
    val name: String
)
