/*
 * Merges a one-shot network fetch with the stored coverage for a property into one flow. The
 * network result is saved to the database before it is emitted, and network errors are swallowed
 * so the database flow still supplies values.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardCoverage
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class GuardCoverageDataSource @Inject constructor(
    private val guardCoverageNetworkDataSource: GuardCoverageNetworkDataSource,
    private val guardCoverageDbDataSource: GuardCoverageDbDataSource
) {

    /**
     * flattenMerge collects both inner flows concurrently, so the order of their emissions is not
     * fixed.
     */
    fun findCoverage(propertyId: Int): Flow<GuardCoverage> = flowOf(
        flow {
            try {
                val coverage = guardCoverageNetworkDataSource.findCoverage(propertyId)
                guardCoverageDbDataSource.addCoverage(coverage)
                emit(coverage)
                //we ignore the errors to allow for the data from the db emit
            } catch (ignored: Exception) {
            }
        },
        guardCoverageDbDataSource.findCoverage(propertyId)
    ).flattenMerge()

}
