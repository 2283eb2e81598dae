/*
 * Combines a remote incident service with a local incident database. Creating, fetching and
 * cancelling go to the network first and then update the database, so a failed network call leaves
 * the stored incidents unchanged. Paged lists, single-incident flows and offsets are read from the
 * database alone. findLatestIncident fetches one incident from the network and then observes the
 * database.
 */
package com.ralderio.android.data

import androidx.paging.DataSource
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardIncidents
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

@Singleton
class GuardIncidentDataSource @Inject constructor(
    private val guardIncidentNetworkDataSource: GuardIncidentNetworkDataSource,
    private val guardIncidentDbDataSource: GuardIncidentDbDataSource
) {

    suspend fun findIncident(incidentId: Int) = coroutineScope {
        val incident = guardIncidentNetworkDataSource.findIncident(incidentId)
        // If the network call throws, this save is skipped and the exception propagates out of
        // coroutineScope.
        guardIncidentDbDataSource.addIncident(incident)
        incident
    }

    // Fetches the newest incident from the network, then emits the stored latest incident.
    fun findLatestIncident(propertyId: Int) = flow {
        // Offset 0, limit 1 and no refresh, so existing stored incidents are kept; if this fetch
        // throws, the flow fails before emitting anything.
        findIncidents(propertyId, 0, 1)
        guardIncidentDbDataSource.findLatestGuardIncident(propertyId).collect { guardIncident ->
            emit(guardIncident)
        }
    }

    suspend fun findIncidents(propertyId: Int, offset: Int, limit: Int, refresh: Boolean = false) =
        coroutineScope {
            val incidents =
                guardIncidentNetworkDataSource.findIncidents(propertyId, offset, limit)
            // With refresh, the property's stored incidents are replaced by this page; otherwise
            // the page is added alongside rows already saved.
            when (refresh) {
                true -> guardIncidentDbDataSource.deleteAndAddIncidents(
                    propertyId,
                    incidents.incidents
                )
                else -> guardIncidentDbDataSource.addIncidents(incidents.incidents)
            }
            incidents
        }

    fun findIncidentsPagedList(propertyId: Int): DataSource.Factory<Int, GuardIncident> =
        guardIncidentDbDataSource.findIncidentsPagedList(propertyId)

    suspend fun findIncidentsOffset(propertyId: Int, incidentId: Int): Int =
        coroutineScope {
            // Counted only over locally stored incidents, so the result depends on what earlier
            // fetches saved.
            val incidentsOffset =
                guardIncidentDbDataSource.countIncidents(propertyId, incidentId)
            incidentsOffset
        }

    fun findIncidentFlow(incidentId: Int): Flow<GuardIncident> {
        return guardIncidentDbDataSource.findIncidentFlow(incidentId)
    }

    suspend fun createIncident(incidentId: Int, propertyId: Int) = coroutineScope {
        val incident = guardIncidentNetworkDataSource.createIncident(incidentId, propertyId)
        guardIncidentDbDataSource.addIncident(incident)
        incident
    }

    suspend fun cancelIncident(incidentId: Int): Unit = coroutineScope {
        // The local record is cancelled only if the server call returns without throwing.
        guardIncidentNetworkDataSource.cancelIncident(incidentId)
        guardIncidentDbDataSource.cancelIncident(incidentId)
    }

    suspend fun updateIncidentStatus(incidentId: Int, status: String): Unit =
        coroutineScope {
            // Only the local record changes; nothing is sent to the server.
            guardIncidentDbDataSource.updateIncidentStatus(incidentId, status)
        }
}
