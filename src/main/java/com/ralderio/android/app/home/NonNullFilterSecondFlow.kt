package com.ralderio.android.app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns a flow of nullable Ints into Ints by collecting through NonNullFilterSecondCollector.
 */
class NonNullFilterSecondFlow(val upstream: Flow<Int?>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(NonNullFilterSecondCollector<Int>(collector, this))
    }
}
