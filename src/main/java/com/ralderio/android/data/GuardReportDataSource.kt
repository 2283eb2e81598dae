/*
 * Sits in front of GuardReportDbDataSource and passes guard report reads and writes straight
 * through to it, giving callers a Flow of the report for an incident and suspending calls to store
 * summaries and pictures.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardReport
import com.ralderio.android.net.model.GuardSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class GuardReportDataSource @Inject constructor(
    private val guardReportDbDataSource: GuardReportDbDataSource
) {

    fun findGuardReport(incidentId: Int): Flow<GuardReport?> {
        return guardReportDbDataSource.findGuardReport(incidentId)
    }

    suspend fun addGuardSummary(summary: GuardSummary) = coroutineScope {
        guardReportDbDataSource.addGuardSummary(summary)
    }

    /**
     * The incident id travels with the list because the db source hands both to the DAO's
     * deleteAndAddGuardPictures.
     */
    suspend fun addGuardPictures(incidentId: Int, pictures: List<GuardPicture>) = coroutineScope {
        guardReportDbDataSource.addGuardPictures(incidentId, pictures)
    }

}
