/*
 * Wraps each upstream device list in a Pair with the owning PropertyDevicesFlow's propertyId, so
 * id 7 and list L are emitted as (7, L).
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import kotlinx.coroutines.flow.FlowCollector

class PropertyDevicesCollector(
    private val downstream: FlowCollector<Pair<Int, List<PropertyDevice>>>,
    private val outer: PropertyDevicesFlow
) : FlowCollector<List<PropertyDevice>> {
    override suspend fun emit(value: List<PropertyDevice>) {
        downstream.emit(Pair<Int, List<PropertyDevice>>(
            first = outer.propertyId,
            second = value
        ))
    }
}
