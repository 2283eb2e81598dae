/*
 * Builds partition hardwares for one property's HUB6 device list and re-emits each result, paired
 * with that property's id, into the collector.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.listPartitionHardwares2
import com.ralderio.android.app.device.data.PropertyHUB6Device
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

suspend fun MyHomeNavViewModel.collectPropertyHardwares(collector: FlowCollector<Any?>, value : Pair<Int, List<PropertyHUB6Device>>) {
    val propertyId = propertyId(value)
    // flowOf turns the single device list into a one-value flow.
    val flow = listPartitionHardwares2(flowOf(data(value)), partitions, hardwares)
    PropertyHardwaresFlow(flow, propertyId).collect(collector)
}
