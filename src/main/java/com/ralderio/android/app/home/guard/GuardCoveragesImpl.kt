/*
 * Implements GuardCoverages by passing the property id to GuardCoverageDataSource and returning
 * its Flow unchanged.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardCoverageDataSource
import com.ralderio.android.net.model.GuardCoverage
import kotlinx.coroutines.flow.Flow

class GuardCoveragesImpl(
        private val guardCoverageDataSource: GuardCoverageDataSource
) : GuardCoverages {

    override fun findCoverage(propertyId: Int): Flow<GuardCoverage> = guardCoverageDataSource.findCoverage(propertyId)
}
