/*
 * Contract for callers that want a property's monitor as a Flow.
 */
package com.ralderio.android.app.protection.monitor

import kotlinx.coroutines.flow.Flow

interface Monitors {
    fun getMonitor(propertyId: Int): Flow<Monitor>
}
