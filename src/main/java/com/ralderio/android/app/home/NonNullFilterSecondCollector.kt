/*
 * Forwards each non-null value to the downstream collector and silently drops nulls, narrowing T?
 * to T.
 */
package com.ralderio.android.app.home

import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterSecondCollector<in T>(
    private val downstream: FlowCollector<T>,
    private val outer: NonNullFilterSecondFlow
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
