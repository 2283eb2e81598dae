/*
 * Serves thermostat revisions cache-first: each method asks the database source for the
 * partition's data and calls the network source only on a miss. On a miss, the network result is
 * saved under the caller's partition id before being returned. The database is always checked
 * first, so the access token is only used when nothing is stored. The two methods follow the same
 * read, fetch, save order, one for a whole partition and one for a single thermostat.
 */
package com.ralderio.android.data

import com.ralderio.android.ecobee.thermostat.ThermostatRevision
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class EcobeeThermostatSummaryDataSource @Inject constructor(
    private val ecobeeThermostatSummaryDbDataSource: EcobeeThermostatSummaryDbDataSource,
    private val ecobeeThermostatSummaryNetworkDataSource: EcobeeThermostatSummaryNetworkDataSource
) {
    /**
     * An empty database list counts as a miss. If the network also returns an empty list, that
     * empty list is saved and returned, so a partition with no stored rows goes to the network on
     * every call.
     */
    suspend fun ecobeeThermostatRevisions(accessToken: String, partitionId: Int): List<ThermostatRevision> {
        return coroutineScope {
            val revisionsFromDB: List<ThermostatRevision> =
                ecobeeThermostatSummaryDbDataSource.getEcoeeThermostatRevisions(partitionId)

            when {
                revisionsFromDB.isNotEmpty() -> revisionsFromDB
                else -> {
                    val revisionsFromNetwork: List<ThermostatRevision> =
                        ecobeeThermostatSummaryNetworkDataSource.getThermostatSummaries(accessToken)

                    // Saving before returning lets later calls for this partition be answered from
                    // the database. If the save throws, the exception propagates out of
                    // coroutineScope and the fetched list is not returned.
                    ecobeeThermostatSummaryDbDataSource.saveEcobeeThermostatRevisions(partitionId, revisionsFromNetwork)

                    revisionsFromNetwork
                }
            }
        }
    }

    suspend fun ecobeeThermostatRevision(
        accessToken: String,
        partitionId: Int,
        thermostatId: String
    ): ThermostatRevision? {
        return coroutineScope {
            val revision: ThermostatRevision? = ecobeeThermostatSummaryDbDataSource.getEcobeeThermostatRevision(
                partitionId,
                thermostatId
            )

            // A null from the database triggers a network fetch for this one thermostat id. The
            // fetched revision is stored under the caller's partition id, not one taken from the
            // revision.
            when(revision) {
                null -> {
                    val revisionFromNetwork: ThermostatRevision =
                        ecobeeThermostatSummaryNetworkDataSource.getThermostatSummary(accessToken, thermostatId)

                    ecobeeThermostatSummaryDbDataSource.saveEcobeeThermostatRevision(partitionId, revisionFromNetwork)

                    revisionFromNetwork
                }
                else -> revision
            }
        }
    }
}
