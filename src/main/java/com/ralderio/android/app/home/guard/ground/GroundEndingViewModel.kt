/*
 * Drives a screen that either extends or ends an incident's grounding. The ids and the chosen
 * duration live in saved state, and the incident's guard duration and price estimate are exposed
 * as LiveData. The work is delegated to four helper implementations, each built from one injected
 * data source. stayLonger needs setDuration to have been called first, or it sends nothing.
 */
package com.ralderio.android.app.home.guard.ground

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.require
import com.ralderio.android.app.home.guard.GuardDurations
import com.ralderio.android.app.home.guard.GuardDurationsImpl
import com.ralderio.android.app.home.guard.GuardPrices
import com.ralderio.android.app.home.guard.GuardPricesImpl
import com.ralderio.android.app.home.guard.preference.GuardPreferences
import com.ralderio.android.app.home.guard.preference.GuardPreferencesImpl
import com.ralderio.android.data.GroundDataSource
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.net.model.GuardPrice

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class GroundEndingViewModel(

  application: Application,

  private val handle: SavedStateHandle,

  guardEventsDataSource: GuardEventsDataSource,

  groundDataSource: GroundDataSource,

  guardPreferenceDataSource: GuardPreferenceDataSource,

  guardPriceDataSource: GuardPriceDataSource
) : AndroidViewModel(application), GroundEvents by GroundEventsImpl(groundDataSource),
  GuardPreferences by GuardPreferencesImpl(guardPreferenceDataSource),
  GuardDurations by GuardDurationsImpl(guardEventsDataSource),
  GuardPrices by GuardPricesImpl(guardPriceDataSource) {

  internal val hardwareId: Int = handle.require("hardwareId")

  internal val incidentId: Int = handle.require("alarmRecordId")

  /**
   * Emits each value that setDuration stores under the same key, so the view can observe the
   * current choice.
   */
  internal val durationLiveData: LiveData<Int> = handle.getLiveData<Int>("duration")

  /**
   * Both flows start in viewModelScope with incidentId, so incidentId must be declared above them,
   * because property initializers run in declaration order.
   */
  internal val guardDurationLiveData: LiveData<Int> =
    findIncidentDuration(incidentId, viewModelScope).asLiveData()

  internal val guardPriceLiveData: LiveData<GuardPrice> =
    estimatePrice(incidentId, viewModelScope).asLiveData()

  init {
    viewModelScope.launch { }
  }

  /**
   * Writes into saved state, so the choice survives process recreation and feeds durationLiveData.
   */
  fun setDuration(duration: Int) = handle.set("duration", duration)

  // Asks to extend the grounding by the chosen duration; does nothing if none was chosen.
  suspend fun stayLonger() = coroutineScope {
    // Reads saved state directly; if setDuration was never called, the key is null and no event is
    // sent.
    val duration = handle.get<Int>("duration") ?: return@coroutineScope
    createEvent(incidentId, GroundEvent(GroundEvent.END_DECLINE, false, duration))
  }

  suspend fun leaveNow() = coroutineScope {
    // Any chosen duration is ignored here: ending now always sends END_CONFIRM with a duration of
    // zero.
    createEvent(incidentId, GroundEvent(GroundEvent.END_CONFIRM, false, 0))
  }

  interface Factory : ViewModelAssistedFactory<GroundEndingViewModel>
}
