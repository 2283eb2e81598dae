/*
 * Reads and writes guard coverage through GuardCoverageDao for GuardCoverageDataSource.
 */
package com.ralderio.android.data

import com.ralderio.android.db.GuardCoverageDao
import com.ralderio.android.net.model.GuardCoverage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class GuardCoverageDbDataSource @Inject constructor(
    private val guardCoverageDao: GuardCoverageDao
) {

    /**
     * Null results from the DAO are dropped, so this flow emits nothing until coverage for the
     * property has been stored.
     */
    fun findCoverage(propertyId: Int): Flow<GuardCoverage> = guardCoverageDao.findGuardCoverage(propertyId).filterNotNull()

    suspend fun addCoverage(coverage: GuardCoverage): Unit = coroutineScope {
        guardCoverageDao.addGuardCoverage(coverage)
    }

}
