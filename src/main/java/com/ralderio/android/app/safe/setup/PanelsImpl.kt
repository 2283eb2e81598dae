/*
 * Works out which panel type a Safe hub drives, using lookups delegated to the injected Hardwares
 * and Configs. detectPanel finds the device by serial and rejects other models. It answers DSC for
 * firmware below 1.30, and otherwise waits for a config whose MCU run-time mode is set and maps
 * that mode to a Panel.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.LiveData
import com.ralderio.android.app.hardware.Configs
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.maxRetry
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Model
import com.ralderio.android.net.model.HardwareConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class PanelsImpl(
    configs: Configs,
    hardwares: Hardwares
) : Panels,
    Configs by configs,
    Hardwares by hardwares {
    override fun detectPanel(serial: String): Flow<Panel> = flow {
        val hardware =
            maxRetry { requireNotNull(findHardwares().firstOrNull { it.serialNumber == serial }) }
                ?: throw IllegalArgumentException("Unable to find hardware with serial = $serial")
        check(hardware.model == Model.HUB6SAFE) { "Hardware is not Safe Device" }
        // Non-numeric version text fails here; "1.2" parses to 1.2 and yields DSC, while "1.30"
        // goes on to read the config.
        val version = requireNotNull(hardware.version.toFloatOrNull()) { "Invalid version" }
        if (version < 1.30f) {
            emit(Panel.DSC)
            return@flow
        }

        // Configs with a null or blank mode are skipped, so first() keeps waiting until a usable
        // config arrives.
        val hardwareConfig = findConfig(serial, 30)
            .filter { !it?.mcuRunTimeMode.isNullOrBlank() }
            .first()

        // A mode other than these two is reported as an unknown panel.
        val mode = hardwareConfig?.mcuRunTimeMode ?: return@flow
        when (mode) {
            "Honeywell" -> emit(Panel.HONEYWELL)
            "DSC" -> emit(Panel.DSC)
            else -> emit(Panel.UNKNOWN)
        }
    }
}
