package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pairs every device list of its upstream with one fixed property id; the collector it creates
 * reads that id back through its outer reference.
 */
class PropertyDevicesFlow(
    val upstream: Flow<List<PropertyDevice>>,
    val propertyId: Int
) : Flow<Pair<Int, List<PropertyDevice>>> {

    override suspend fun collect(collector: FlowCollector<Pair<Int, List<PropertyDevice>>>) {
        upstream.collect(PropertyDevicesCollector(collector, this))
    }
}
