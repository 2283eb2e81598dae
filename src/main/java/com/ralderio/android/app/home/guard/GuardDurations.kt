/*
 * Declares two flows of integer durations keyed by incident id, one for the incident and one for
 * grounding.
 */
package com.ralderio.android.app.home.guard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface GuardDurations {
    fun findIncidentDuration(incidentId: Int, coroutineScope: CoroutineScope): Flow<Int>
    fun findGroundingDuration(incidentId: Int): Flow<Int>
}
