/*
 * Exposes three LiveData streams for one incident, whose id comes from the saved state: the
 * incident's duration, its TAKEN guard event and an estimated guard price. The query logic lives
 * in the delegated GuardDurations, GuardEvents and GuardPrices implementations, which are built
 * from the injected data sources. Property initializers run top to bottom, so incidentId must be
 * declared before the LiveData fields that read it.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardDurations
import com.ralderio.android.app.home.guard.GuardDurationsImpl
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.app.home.guard.GuardPrices
import com.ralderio.android.app.home.guard.GuardPricesImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.require
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Each interface is delegated to its own implementation object, created once per view model from
 * the matching data source.
 */
class DispatchCancelledViewModel(
    application: Application,
    handle: SavedStateHandle,
    guardEventsDataSource: GuardEventsDataSource,
    guardPriceDataSource: GuardPriceDataSource
) :
    AndroidViewModel(application),
    GuardDurations by GuardDurationsImpl(guardEventsDataSource),
    GuardEvents by GuardEventsImpl(guardEventsDataSource),
    GuardPrices by GuardPricesImpl(guardPriceDataSource) {

    private val handle = handle
    /**
     * Read from the saved-state entry "alarmRecordId"; if this line moved below the LiveData
     * fields, they would see the Int default of 0 instead.
     */
    internal val incidentId = handle.require<Int>("alarmRecordId")

    /**
     * The duration and price queries receive viewModelScope, so any work they launch in it is
     * cancelled when the view model is cleared.
     */
    internal val durationLiveData = findIncidentDuration(incidentId, viewModelScope).asLiveData()
    internal val takenEventLiveData = findGuardEvent(incidentId, GuardEvent.TAKEN).asLiveData()
    /**
     * asLiveData collects each flow only while an observer is active, and stops shortly after the
     * last one goes away.
     */
    internal val guardPriceLiveData = estimatePrice(incidentId, viewModelScope).asLiveData()

    interface Factory : ViewModelAssistedFactory<DispatchCancelledViewModel>
}
