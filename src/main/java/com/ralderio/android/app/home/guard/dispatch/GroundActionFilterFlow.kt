/*
 * Presents a flow of nullable ground actions as a non-null flow: each collect wraps the downstream
 * collector in GroundActionFilterCollector, which discards nulls first.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroundActionFilterFlow(private val source : Flow<GroundAction?>) : Flow<GroundAction> {
    override suspend fun collect(collector: FlowCollector<GroundAction>) {
        source.collect(GroundActionFilterCollector(collector, this))
    }
}
