/*
 * Looks up thermostats for one property's ecobee devices and re-emits each list, paired with the
 * property id, into the collector.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import kotlinx.coroutines.flow.FlowCollector

suspend fun MyHomeNavViewModel.collectThermostats(collector: FlowCollector<Any?>, value : Pair<Int, List<PropertyEcobeeDevice>>) {
    // Only device ids reach findThermostats.
    val ecobeeHardwaresIds = data(value).map { it.deviceId }
    val propertyId = propertyId(value)
    val flow = findThermostats(ecobeeHardwaresIds)
    ThermostatsFlow(flow, propertyId).collect(collector)
}
