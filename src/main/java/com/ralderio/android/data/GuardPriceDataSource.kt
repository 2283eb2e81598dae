/*
 * Supplies an incident's guard price from the database and from the network together. A network
 * refresh stores the fetched price before returning it.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardPrice

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

@Singleton
class GuardPriceDataSource @Inject constructor(
        private val guardPriceNetworkDataSource: GuardPriceNetworkDataSource,
        private val guardPriceDbDataSource: GuardPriceDbDataSource
){
    // Merges the cached price with a freshly fetched one from the network.
    fun findGuardPrice(incidentId: Int): Flow<GuardPrice?> = flowOf(
            guardPriceDbDataSource.findGuardPrice(incidentId),
            flow {
                emit(refreshGuardPrice(incidentId))
            }
    ).flattenMerge()

    suspend fun refreshGuardPrice(incidentId: Int): GuardPrice? = coroutineScope {
        val guardPrice = guardPriceNetworkDataSource.estimatePrice(incidentId)
        // The fetched price is saved first, so the database source holds it before the caller sees
        // it.
        guardPriceDbDataSource.addGuardPrice(guardPrice)

        guardPrice
    }
}
