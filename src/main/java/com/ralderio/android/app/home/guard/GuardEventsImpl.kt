/*
 * Implements GuardEvents by passing each call, with its arguments unchanged, to
 * GuardEventsDataSource, with no caching or mapping in between.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardEventsDataSource
import kotlinx.coroutines.flow.Flow

class GuardEventsImpl(private val guardEventsDataSource: GuardEventsDataSource) : GuardEvents {
    override fun findGuardEvents(incidentId: Int): Flow<List<GuardEvent>> {
        return guardEventsDataSource.findGuardEvents(incidentId)
    }

    override fun findGuardEvent(incidentId: Int, event: String): Flow<GuardEvent> {
        return guardEventsDataSource.findGuardEvent(incidentId, event)
    }

    /**
     * Any null result comes straight from the data source when no event matches.
     */
    override suspend fun findFirstGuardEvent(incidentId: Int, event: String): GuardEvent? {
        return guardEventsDataSource.findFirstGuardEvent(incidentId, event)
    }
}
