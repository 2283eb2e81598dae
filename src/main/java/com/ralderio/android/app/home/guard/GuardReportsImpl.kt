/*
 * Exposes each incident's guard report from the data source as a flow. Null emissions are dropped,
 * so collectors only receive reports that are stored.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.data.GuardReportDataSource
import com.ralderio.android.net.model.GuardReport

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class GuardReportsImpl @Inject constructor(
    private val guardReportDataSource: GuardReportDataSource
) : GuardReports {

    override fun findGuardReport(incidentId: Int): Flow<GuardReport> {
        return guardReportDataSource.findGuardReport(incidentId).filterNotNull()
    }
}
