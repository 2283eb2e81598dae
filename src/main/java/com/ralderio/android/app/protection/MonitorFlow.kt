/*
 * Turns each unit signal from the source into a new monitor stream for the model's property, so it
 * emits a stream of streams.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.protection.monitor.Monitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class MonitorFlow(
    private val source: Flow<Unit>,
    private val model: ProtectionViewModel,
) : Flow<Flow<Monitor>> {
    override suspend fun collect(collector: FlowCollector<Flow<Monitor>>) {
        // The property id is read again on every signal rather than captured once.
        source
            .map { model.getMonitor(model.propertyId) }
            .collect(collector)
    }
}
