/*
 * Database side of guard reports: forwards each read and write to GuardReportDao, exposing the
 * report for an incident as a Flow that can emit null and running writes as suspending calls.
 */
package com.ralderio.android.data

import com.ralderio.android.db.GuardReportDao
import com.ralderio.android.net.model.GuardPicture
import com.ralderio.android.net.model.GuardReport
import com.ralderio.android.net.model.GuardSummary
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
data class GuardReportDbDataSource @Inject constructor(
        private val guardReportDao: GuardReportDao
) {

    fun findGuardReport(incidentId: Int): Flow<GuardReport?> {
        return guardReportDao.findGuardReport(incidentId)
    }

    suspend fun addGuardSummary(summary: GuardSummary) = coroutineScope {
        guardReportDao.addGuardSummary(summary)
    }

    suspend fun addGuardPictures(incidentId: Int, pictures: List<GuardPicture>) = coroutineScope {
        // Pictures go to the DAO's combined delete-and-add call with the incident id, not to a
        // plain insert.
        guardReportDao.deleteAndAddGuardPictures(incidentId, pictures)
    }

}
