/*
 * Lookup, creation and cancellation of guard incidents, with both one-time suspend reads and flows
 * that can be observed.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.net.model.GuardIncident
import kotlinx.coroutines.flow.Flow

interface GuardIncidents {

    suspend fun findIncident(incidentId: Int): GuardIncident
    /**
     * Emits null while the property has no incident to report.
     */
    fun findLatestIncidentFlow(propertyId: Int): Flow<GuardIncident?>
    fun findIncidentFlow(incidentId: Int): Flow<GuardIncident>

    suspend fun createIncident(incidentId: Int, propertyId: Int): GuardIncident
    suspend fun cancelIncident(incidentId: Int)

}
