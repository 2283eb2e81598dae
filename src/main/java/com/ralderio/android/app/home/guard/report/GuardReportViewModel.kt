/*
 * Exposes the data for one guard report screen as LiveData: the taken event, the report, the
 * incident, the address, the duration and the price. Each is derived from the incident and
 * hardware IDs read from saved state. The lookups come from the delegated Impl objects, which
 * receive the injected data sources; GuardEventsImpl and GuardDurationsImpl share the same events
 * source. Every stream is created when the view model is constructed, and each flow is turned into
 * LiveData that collects while it is observed.
 */
package com.ralderio.android.app.home.guard.report

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.require
import com.ralderio.android.app.address.Addresses
import com.ralderio.android.app.address.AddressesImpl
import com.ralderio.android.app.home.guard.GuardDurations
import com.ralderio.android.app.home.guard.GuardDurationsImpl
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardEvents
import com.ralderio.android.app.home.guard.GuardEventsImpl
import com.ralderio.android.app.home.guard.GuardIncidents
import com.ralderio.android.app.home.guard.GuardIncidentsImpl
import com.ralderio.android.app.home.guard.GuardPrices
import com.ralderio.android.app.home.guard.GuardPricesImpl
import com.ralderio.android.app.home.guard.GuardReports
import com.ralderio.android.app.home.guard.GuardReportsImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.data.GuardPriceDataSource
import com.ralderio.android.data.GuardReportDataSource
import com.ralderio.android.data.MonitoringServiceDataSource2
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardReport

class GuardReportViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    guardIncidentDataSource: GuardIncidentDataSource,
    guardEventsDataSource: GuardEventsDataSource,
    guardReportDataSource: GuardReportDataSource,
    guardPriceDataSource: GuardPriceDataSource,
    monitoringServiceDataSource2: MonitoringServiceDataSource2
) : AndroidViewModel(application),
    GuardIncidents by GuardIncidentsImpl(guardIncidentDataSource),
    GuardEvents by GuardEventsImpl(guardEventsDataSource),
    GuardReports by GuardReportsImpl(guardReportDataSource),
    GuardDurations by GuardDurationsImpl(guardEventsDataSource),
    GuardPrices by GuardPricesImpl(guardPriceDataSource),
    Addresses by AddressesImpl(monitoringServiceDataSource2) {

    /**
     * Both IDs are read as Number and narrowed to Int. They must stay declared above the LiveData
     * fields, because those initializers run in declaration order and use them.
     */
    internal val incidentId = handle.require<Number>("alarmRecordId").toInt()
    internal val hardwareId = handle.require<Number>("hardwareId").toInt()

    internal val guardTakenEventLiveData: LiveData<GuardEvent> =
        findGuardEvent(incidentId, GuardEvent.TAKEN).asLiveData()

    internal val guardReportLiveData: LiveData<GuardReport> = findGuardReport(incidentId).asLiveData()

    internal val guardIncidentLiveData: LiveData<GuardIncident> = findIncidentFlow(incidentId).asLiveData()

    /**
     * Runs in viewModelScope's context. A null address or a HUB6APIRequestException ends the block
     * without emitting, so observers get no value.
     */
    internal val addressLiveData: LiveData<Address> = liveData(viewModelScope.coroutineContext) {
        try {
            val address = findAddress(hardwareId) ?: return@liveData
            emit(address)
        } catch (exception: HUB6APIRequestException) {
            return@liveData
        }
    }

    internal val durationLiveData: LiveData<Int> =
        findIncidentDuration(incidentId, viewModelScope).asLiveData()

    internal val guardPriceLiveData: LiveData<GuardPrice> =
        estimatePrice(incidentId, viewModelScope).asLiveData()

    /**
     * Narrows the generic assisted factory to this view model type.
     */
    interface Factory : ViewModelAssistedFactory<GuardReportViewModel>
}
