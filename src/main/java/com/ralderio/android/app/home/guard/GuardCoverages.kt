/*
 * Looks up a property's guard coverage as a Flow.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.net.model.GuardCoverage
import kotlinx.coroutines.flow.Flow

interface GuardCoverages {

    fun findCoverage(propertyId: Int): Flow<GuardCoverage>
}
