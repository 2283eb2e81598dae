/*
 * Wraps the guard price DAO as an injectable singleton: reads come back as a Flow, and writes run
 * as suspending calls.
 */
package com.ralderio.android.data

import com.ralderio.android.db.GuardPriceDao
import com.ralderio.android.net.model.GuardPrice
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class GuardPriceDbDataSource @Inject constructor(
    private val guardPriceDao: GuardPriceDao
) {

    /**
     * The Flow can emit null when no price is stored for the incident.
     */
    fun findGuardPrice(incidentId: Int): Flow<GuardPrice?> = guardPriceDao.findGuardPrice(incidentId)

    suspend fun addGuardPrice(price: GuardPrice) = coroutineScope {
        guardPriceDao.addGuardPrice(price)
    }

}
