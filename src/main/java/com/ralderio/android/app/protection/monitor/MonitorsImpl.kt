/*
 * Exposes the monitor fetch as a cold Flow.
 */
package com.ralderio.android.app.protection.monitor

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class MonitorsImpl @Inject constructor(
    private val monitorDataSource: MonitorDataSource
) : Monitors {

    /**
     * Each collection runs a fresh request and emits one monitor, and a failed request throws to
     * the collector.
     */
    override fun getMonitor(propertyId: Int): Flow<Monitor> = flow {
        emit(monitorDataSource.getMonitor(propertyId))
    }
}
