/*
 * Read access to an incident's guard events, as flows that can be observed or a one-time suspend
 * lookup.
 */
package com.ralderio.android.app.home.guard

import kotlinx.coroutines.flow.Flow

interface GuardEvents {

    fun findGuardEvents(incidentId: Int): Flow<List<GuardEvent>>
    fun findGuardEvent(incidentId: Int, event: String): Flow<GuardEvent>

    suspend fun findFirstGuardEvent(incidentId: Int, event: String): GuardEvent?
}
