/*
 * For each upstream number, looks up a role flow through the owner's view model and current
 * userId, and emits the flow itself without collecting it.
 */
package com.ralderio.android.app.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleFlowCollector(private val downstream: FlowCollector<Flow<String?>>,
                        private val owner: RoleFlow): FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val result = owner.viewModel.findRole(value, owner.viewModel.userId)
        downstream.emit(result)
    }
}
