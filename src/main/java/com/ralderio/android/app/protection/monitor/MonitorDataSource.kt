/*
 * Passes monitor requests straight through to the network source and keeps no cache or state of
 * its own.
 */
package com.ralderio.android.app.protection.monitor

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonitorDataSource @Inject constructor(private val monitorNetworkDataSource: MonitorNetworkDataSource) {
    suspend fun getMonitor(propertyId: Int): Monitor =
        monitorNetworkDataSource.getMonitor(propertyId)
}
