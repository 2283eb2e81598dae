/*
 * Forwards each non-null value downstream and drops nulls, narrowing the element type from T? to
 * T.
 */
package com.ralderio.android.app.home

import kotlinx.coroutines.flow.FlowCollector

class NonNullFilterCollector<in T>(
    private val downstream: FlowCollector<T>,
    private val outer: NonNullFilterFlow
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
