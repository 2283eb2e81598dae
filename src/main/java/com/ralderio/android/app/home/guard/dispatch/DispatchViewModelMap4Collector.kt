/*
 * For every list of ground actions, emits the first request-confirm action, or null if the list
 * has none, so downstream gets one value per list.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector

/** @see [kotlinx.coroutines.flow.map] */
@InternalCoroutinesApi
internal class DispatchViewModelMap4Collector(
    private val collector: FlowCollector<GroundAction?>,
    private val outer: DispatchViewModelMap4
) : FlowCollector<List<GroundAction>> {
    override suspend fun emit(value: List<GroundAction>) {
        // An empty list also yields null instead of being skipped.
        collector.emit(
            value.firstOrNull { action -> action.action == GroundEvent.REQUEST_CONFIRM }
        )
    }
}
