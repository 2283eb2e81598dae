/*
 * Wraps the guard event DAO so that GuardEventsDataSource can watch an incident's events as flows
 * and insert fetched events in bulk.
 */
package com.ralderio.android.data

import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.db.GuardEventDao
import com.ralderio.android.utils.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@Singleton
class GuardEventsDbDataSource @Inject constructor(
        private val guardEventDao: GuardEventDao
) {

    internal fun findGuardEvents(incidentId: Int): Flow<List<GuardEvent>> =
            guardEventDao.findGuardEvents(incidentId).onEach {
                // Logs once for each list the DAO query emits.
                Log.d("GuardEventsDbDataSource", "new guard events")
            }

    internal fun findGuardEvent(incidentId: Int, event: String): Flow<GuardEvent> =
            guardEventDao.findGuardEvent(incidentId, event).filterNotNull()

    internal suspend fun addGuardEvents(events: List<GuardEvent>) =
            guardEventDao.addGuardEvents(events)

}
