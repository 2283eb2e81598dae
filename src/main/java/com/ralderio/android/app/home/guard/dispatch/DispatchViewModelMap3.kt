/*
 * Turns a Flow of Property values into a Flow of their addresses. Each collect subscribes to the
 * source flow with a collector that forwards every property's address downstream.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted [Property] to its address.
 */
@InternalCoroutinesApi
internal class DispatchViewModelMap3(
    private val flow: Flow<Property>
) : Flow<Address> {
    override suspend fun collect(collector: FlowCollector<Address>): Unit =
            flow.collect(collector = DispatchViewModelMap3Collector(collector, this))
}
