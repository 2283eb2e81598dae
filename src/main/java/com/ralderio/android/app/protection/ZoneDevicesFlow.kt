/*
 * Narrows each emitted zone list to zones whose hardware id matches a HUB6 device of the model's
 * current property.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.net.hardware.Zone
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class ZoneDevicesFlow(
    private val source: Flow<List<Zone>>,
    private val model: ProtectionViewModel,
) : Flow<List<Zone>> {
    override suspend fun collect(collector: FlowCollector<List<Zone>>) {
        source
            .map { zones ->
                val hub6Devices = model.listDevices(model.propertyId)
                    .filterIsInstance<PropertyHUB6Device>()
                    .map { device -> device.deviceId }
                // Example: device ids A and B keep zones with hardwareId A or B, and an empty
                // device list gives an empty result.
                zones.filter { zone -> hub6Devices.contains(zone.hardwareId) }
            }
            .collect(collector)
    }
}
