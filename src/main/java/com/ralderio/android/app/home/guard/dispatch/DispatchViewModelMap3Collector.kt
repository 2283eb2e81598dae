/*
 * Emits the address of each Property it receives from the source flow to the downstream collector.
 * It emits once per value and suspends until downstream has taken it.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

/** @see [kotlinx.coroutines.flow.map] */
@InternalCoroutinesApi
internal class DispatchViewModelMap3Collector(
    private val collector: FlowCollector<Address>,
    private val outer: DispatchViewModelMap3
) : FlowCollector<Property> {
    override suspend fun emit(value: Property) {
        collector.emit(value.address)
    }
}
