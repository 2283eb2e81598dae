/*
 * Picks the device flow for a pair of property id and devices: the view model's selected-device
 * lookup when the pair matches the current property, else a single null.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.utils.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf

class SelectedDeviceFlatMap(private val viewModel: MyHomeNavViewModel) {
    suspend fun invoke(collector: FlowCollector<Any?>, input1: Pair<Int, List<PropertyDevice>>) {
        val propertyId = viewModel.propertyId
        val result =
            if (propertyId != null) {
                // Lists that belong to another property never reach findSelectedDevice; with
                // current id 4, a pair whose propertyId gives 9 emits just null.
                if (propertyId(input1) != propertyId) {
                    flowOf(null)
                } else {
                    Log.d(
                        viewModel.javaClass.simpleName,
                        "instance: ${viewModel}, property id: $propertyId, devices: ${data(input1)}"
                    )
                    val result = viewModel.findSelectedDevice(
                        viewModel.userId,
                        propertyId,
                        data(input1)
                    )
                    Log.d(
                        viewModel.javaClass.simpleName,
                        "result flow: $result"
                    )
                    result
                }
            } else {
                // With no current property there is nothing to match against, so null is emitted.
                flowOf(null)
            }
        result.collect(collector)
    }
}
