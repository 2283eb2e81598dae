/*
 * Sits between a nullable ground action source and a non-null downstream collector: null values
 * are skipped silently, and every other value is emitted unchanged.
 */
package com.ralderio.android.app.home.guard.dispatch

import com.ralderio.android.net.model.GroundAction

import kotlinx.coroutines.flow.FlowCollector

class GroundActionFilterCollector(private val collector: FlowCollector<GroundAction>,
                                  private val owner: GroundActionFilterFlow) :
    FlowCollector<GroundAction?> {
    override suspend fun emit(value: GroundAction?) {
        if (value != null)
            collector.emit(value)
    }
}
