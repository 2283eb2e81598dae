/*
 * Requests the device-list flow for a property from the view model and re-emits each list into
 * this collector paired with the property id, through PropertyDevicesFlow.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Pair<Int, List<PropertyDevice>>>.emitDevicesByProperty(
    id: Int?,
    model: MyHomeNavViewModel
) {
    // A null id throws IllegalArgumentException before any flow is requested.
    requireNotNull(id).let { propertyId ->
        val devicesFlow = model.listDevicesFlow(
            propertyId
        )
        PropertyDevicesFlow(
            upstream = devicesFlow,
            propertyId = propertyId
        ).collect(this@emitDevicesByProperty)
    }
}
