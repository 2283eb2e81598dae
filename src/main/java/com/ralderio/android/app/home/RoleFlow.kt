/*
 * Maps each incoming number to the flow that findRole returns for the view model's user;
 * collectors receive these flows without flattening.
 */
package com.ralderio.android.app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleFlow(private val source: Flow<Int>, val viewModel: MyHomeNavViewModel): Flow<Flow<String?>> {
    override suspend fun collect(collector: FlowCollector<Flow<String?>>) {
        source.collect(RoleFlowCollector(collector, this))
    }
}
