/*
 * Exposes guard incident storage through a DAO: reads come back as flows or a paging factory, and
 * writes are suspend functions. Each suspend method runs its DAO call inside coroutineScope, so it
 * returns only after that call and any child coroutines it starts have finished. The class holds
 * no state beyond the injected DAO.
 */
package com.ralderio.android.data

import androidx.paging.DataSource
import com.ralderio.android.db.GuardIncidentDao
import com.ralderio.android.net.model.GuardIncident
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class GuardIncidentDbDataSource @Inject constructor(
    private val guardIncidentDao: GuardIncidentDao
) {

    /**
     * Null emissions are dropped, so collectors wait silently while no incident with this id
     * exists instead of receiving null.
     */
    fun findIncidentFlow(incidentId: Int): Flow<GuardIncident> {
        return guardIncidentDao.findGuardIncident(incidentId).filterNotNull()
    }

    suspend fun addIncident(guardIncident: GuardIncident) {
        coroutineScope {
            guardIncidentDao.addGuardIncident(guardIncident)
        }
    }

    suspend fun addIncidents(guardIncidents: List<GuardIncident>) {
        coroutineScope {
            guardIncidentDao.addGuardIncidents(guardIncidents)
        }
    }

    suspend fun cancelIncident(incidentId: Int) {
        coroutineScope {
            guardIncidentDao.cancelGuardIncident(incidentId)
        }
    }

    suspend fun updateIncidentStatus(incidentId: Int, status: String) {
        coroutineScope {
            guardIncidentDao.updateIncidentStatus(incidentId, status)
        }
    }

    /**
     * The factory is keyed by Int and can feed a paged list of one property's incidents.
     */
    fun findIncidentsPagedList(
        propertyId: Int
    ): DataSource.Factory<Int, GuardIncident> =
        guardIncidentDao.findGuardIncidents(propertyId)

    /**
     * Like findIncidentFlow, this drops null emissions, so collectors wait until the property has
     * an incident.
     */
    fun findLatestGuardIncident(propertyId: Int): Flow<GuardIncident> {
        return guardIncidentDao.findLatestGuardIncident(propertyId).filterNotNull()
    }

    suspend fun countIncidents(propertyId: Int, incidentId: Int): Int {
        return coroutineScope { guardIncidentDao.countIncidents(propertyId, incidentId) }
    }

    /**
     * The delete and the insert for this property both go through one DAO call.
     */
    suspend fun deleteAndAddIncidents(propertyId: Int, incidents: List<GuardIncident>) {
        coroutineScope {
            guardIncidentDao.deleteAndAddIncidents(propertyId, incidents)
        }
    }
}
