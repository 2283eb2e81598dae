/*
 * Holds one incident's state for the cancel screen: its id from saved state, its duration and
 * estimated price as LiveData, and a cancel action. The incident, duration and price logic comes
 * from delegate implementations, each built from one data source. The view model only wires them
 * to the incident id.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.home.guard.GuardDurations
import com.ralderio.android.app.home.guard.GuardDurationsImpl
import com.ralderio.android.app.home.guard.GuardIncidents
import com.ralderio.android.app.home.guard.GuardIncidentsImpl
import com.ralderio.android.app.home.guard.GuardPrices
import com.ralderio.android.app.home.guard.GuardPricesImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.require

class CancelDispatchViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    guardIncidentDataSource: GuardIncidentDataSource,
    guardEventsDataSource: GuardEventsDataSource,
    guardPriceDataSource: GuardPriceDataSource
) : AndroidViewModel(application),
    GuardIncidents by GuardIncidentsImpl(guardIncidentDataSource),
    GuardDurations by GuardDurationsImpl(guardEventsDataSource),
    GuardPrices by GuardPricesImpl(guardPriceDataSource) {

    /**
     * The argument is read as Number so either an Int or a Long saved value works. toInt drops any
     * higher bits of a Long.
     */
    internal val incidentId: Int = handle.require<Number>("alarmRecordId").toInt()

    /**
     * incidentId must stay declared above these two properties. Kotlin initializes properties in
     * order, so moving it down would pass 0 to both lookups.
     */
    internal val durationLiveData: LiveData<Int> = findIncidentDuration(incidentId, viewModelScope).asLiveData()
    /**
     * Each flow is collected only while its LiveData has an active observer.
     */
    internal val guardPriceLiveData: LiveData<GuardPrice> = estimatePrice(incidentId, viewModelScope).asLiveData()

    internal suspend fun cancelDispatch() {
        cancelIncident(incidentId)
    }

    interface Factory : ViewModelAssistedFactory<CancelDispatchViewModel>

}
