/*
 * Implements GuardIncidents by delegating each method to GuardIncidentDataSource, so every result,
 * emission and exception is the data source's own. A flow is returned without being collected, so
 * work starts only when the caller collects it.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.net.model.GuardIncident
import kotlinx.coroutines.flow.Flow

class GuardIncidentsImpl(private val guardIncidentDataSource: GuardIncidentDataSource) : GuardIncidents {

    override suspend fun findIncident(incidentId: Int): GuardIncident {
        return guardIncidentDataSource.findIncident(incidentId)
    }

    /**
     * The data source names this method without the Flow suffix; the result is the same flow.
     */
    override fun findLatestIncidentFlow(propertyId: Int): Flow<GuardIncident?> {
        return guardIncidentDataSource.findLatestIncident(propertyId)
    }

    override fun findIncidentFlow(incidentId: Int): Flow<GuardIncident> {
        return guardIncidentDataSource.findIncidentFlow(incidentId)
    }

    /**
     * The caller supplies the incident id along with the property, and it is passed through
     * unchanged.
     */
    override suspend fun createIncident(incidentId: Int, propertyId: Int): GuardIncident {
        return guardIncidentDataSource.createIncident(incidentId, propertyId)
    }

    override suspend fun cancelIncident(incidentId: Int) {
        guardIncidentDataSource.cancelIncident(incidentId)
    }

}
