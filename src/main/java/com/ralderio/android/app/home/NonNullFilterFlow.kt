package com.ralderio.android.app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a flow of nullable Ints into a flow of Ints by collecting through NonNullFilterCollector.
 */
class NonNullFilterFlow(val upstream: Flow<Int?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(NonNullFilterCollector<Int>(collector, this))
    }
}
