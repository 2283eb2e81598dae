/*
 * Converts between DAO rows and ThermostatRevision for a given partition. Reads map each row
 * through toThermostatRevision, and writes map through toEcobeeThermostatRevision, stamping in the
 * partition id. Each DAO call runs inside coroutineScope.
 */
package com.ralderio.android.data

import com.ralderio.android.ecobee.thermostat.ThermostatRevision
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class EcobeeThermostatSummaryDbDataSource @Inject constructor(
    private val ecobeeThermostatRevisionDao: EcobeeThermostatRevisionDao
) {
    /**
     * When the DAO finds no rows, this returns an empty list, which
     * EcobeeThermostatSummaryDataSource treats as a miss.
     */
    suspend fun getEcoeeThermostatRevisions(partitionId: Int): List<ThermostatRevision> = coroutineScope {
        ecobeeThermostatRevisionDao.searchThermostatRevisions(partitionId)
            .map { it.toThermostatRevision() }
    }

    /**
     * Null when no row matches both the partition and the thermostat id; the ?. call skips
     * conversion in that case.
     */
    suspend fun getEcobeeThermostatRevision(partitionId: Int, thermostatId: String): ThermostatRevision? = coroutineScope {
        ecobeeThermostatRevisionDao.searchThermostatRevision(partitionId, thermostatId)
            ?.toThermostatRevision()
    }

    /**
     * The whole list goes to the DAO in one insert call, and every row gets the same partitionId
     * whatever the revisions contain.
     */
    suspend fun saveEcobeeThermostatRevisions(partitionId: Int, revisions: List<ThermostatRevision>) {
        coroutineScope {
            ecobeeThermostatRevisionDao.insertThermostatRevisions(
                revisions.map { revision: ThermostatRevision -> revision.toEcobeeThermostatRevision(partitionId) }
            )
        }
    }

    suspend fun saveEcobeeThermostatRevision(partitionId: Int, revision: ThermostatRevision) {
        coroutineScope {
            ecobeeThermostatRevisionDao.insertThermostatRevision(
                revision.toEcobeeThermostatRevision(partitionId)
            )
        }
    }
}
