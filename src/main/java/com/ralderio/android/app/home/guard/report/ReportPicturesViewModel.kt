/*
 * Loads the guard report for one incident and exposes it as LiveData. The incident id is taken
 * from saved state when the view model is created, and report lookup is delegated to
 * GuardReportsImpl, which is built on the data source.
 */
package com.ralderio.android.app.home.guard.report

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import com.ralderio.android.require
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardReports
import com.ralderio.android.app.home.guard.GuardReportsImpl
import com.ralderio.android.data.GuardReportDataSource

class ReportPicturesViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    guardReportDataSource: GuardReportDataSource
) : AndroidViewModel(application), GuardReports by GuardReportsImpl(guardReportDataSource) {

    /**
     * The id is read under the "alarmRecordId" key once, when the view model is built.
     */
    internal val incidentId = handle.require<Int>("alarmRecordId")

    /**
     * The lookup result is converted with asLiveData, so it is collected only while the LiveData
     * has active observers.
     */
    internal val reportLiveData = findGuardReport(incidentId).asLiveData()

    interface Factory : ViewModelAssistedFactory<ReportPicturesViewModel>
}
