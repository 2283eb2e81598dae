/*
 * Exposes one incident's published guard event, taken guard event and guard report as LiveData,
 * reading the incident id from the saved state. The lookup methods come by delegation to event and
 * report implementations built from the two data sources. All three streams are created once, when
 * the view model is constructed.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.app.home.guard.GuardReports
import com.ralderio.android.app.home.guard.GuardReportsImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardReportDataSource
import com.ralderio.android.require

class GroundActionViewModel(
  application: Application,
  private val handle: SavedStateHandle,
  guardEventsDataSource: GuardEventsDataSource,
  guardReportDataSource: GuardReportDataSource,
) : AndroidViewModel(application),
  GuardEvents by GuardEventsImpl(guardEventsDataSource),
  GuardReports by GuardReportsImpl(guardReportDataSource) {

  /**
   * The value is stored under the key "alarmRecordId". It must stay declared above the LiveData
   * fields, because their initializers read it and Kotlin runs initializers in declaration order.
   */
  internal val incidentId = handle.require<Int>("alarmRecordId")

  internal val publishedEventLiveData = findGuardEvent(incidentId, GuardEvent.PUBLISHED).asLiveData()

  internal val guardTakenEventLiveData = findGuardEvent(incidentId, GuardEvent.TAKEN).asLiveData()

  internal val guardReportLiveData = findGuardReport(incidentId).asLiveData()

  interface Factory : ViewModelAssistedFactory<GroundActionViewModel>
}
