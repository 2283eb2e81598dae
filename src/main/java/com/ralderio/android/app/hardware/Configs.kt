/*
 * Contract for getting a hardware configuration as a stream, looked up by numeric id or by serial.
 */
package com.ralderio.android.app.hardware

import com.ralderio.android.net.model.HardwareConfig

import kotlinx.coroutines.flow.Flow

interface Configs {
    fun findConfig(hardwareId: Int, refreshInterval: Int): Flow<HardwareConfig>
    fun findConfig(serial: String, refreshInterval: Int): Flow<HardwareConfig>
}
