/*
 * Gives a flow of guard reports for one incident.
 */
package com.ralderio.android.app.home.guard

import com.ralderio.android.net.model.GuardReport

import kotlinx.coroutines.flow.Flow

interface GuardReports {

    fun findGuardReport(incidentId: Int): Flow<GuardReport>
}
