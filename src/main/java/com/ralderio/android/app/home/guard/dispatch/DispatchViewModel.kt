/*
 * Backs the screen for answering a new alarm: it finds or creates the incident for an alarm
 * record, polls that incident's guard events, and sends the user's ground choices back through the
 * delegated data interfaces. Nearly all state lives in the SavedStateHandle, so the setters and
 * the LiveData shown to the UI read the same keys. The incident flow is the pivot: collecting it
 * writes the incident id into the handle, and only then do the flows keyed on that id start
 * querying. A conflated channel ticked every 20 seconds drives the polled flows. The suspend
 * actions return without sending anything until an incident id and the needed choices exist.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.require
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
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
import com.ralderio.android.app.home.guard.ground.GroundActions
import com.ralderio.android.app.home.guard.ground.GroundActionsImpl
import com.ralderio.android.app.home.guard.ground.GroundEvents
import com.ralderio.android.app.home.guard.ground.GroundEventsImpl
import com.ralderio.android.app.home.guard.preference.GuardPreferences
import com.ralderio.android.app.home.guard.preference.GuardPreferencesImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.data.GuardEventsDataSource
import com.ralderio.android.data.GuardIncidentDataSource
import com.ralderio.android.data.GuardPreferenceDataSource
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.GroundAction
import com.ralderio.android.net.model.GroundEvent
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardPreference
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.net.model.GuardReport
import com.ralderio.android.net.model.Property

import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.*

private const val KEY_PROPERTY_ID = "propertyId"
private const val KEY_ALARM_RECORD_ID = "alarmRecordId"
private const val KEY_CALL_911 = "call911"
private const val KEY_GROUNDING_DURATION = "grounding"
private const val KEY_INCIDENT_ID = "incidentId"
private const val KEY_GROUND_END_ACTION = "groundEndAction"
private const val KEY_GROUND_END_REQUEST = "groundEndRequest"
private const val KEY_EXPAND = "expand"

/**
 * [AndroidViewModel] facilitating the process of responding to a new incident.
 */
class DispatchViewModel @AssistedInject internal constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    guardPreferenceDataSource: GuardPreferenceDataSource,
    guardEventsDataSource: GuardEventsDataSource,
    guardIncidentDataSource: GuardIncidentDataSource,
    guardDurationsImpl: GuardDurationsImpl,
    guardPricesImpl: GuardPricesImpl,
    propertiesImpl: PropertiesImpl,
    guardReportsImpl: GuardReportsImpl,
    groundActionsImpl: GroundActionsImpl,
    groundEventsImpl: GroundEventsImpl
) : AndroidViewModel(application),
    GuardPreferences by GuardPreferencesImpl(guardPreferenceDataSource),
    GuardEvents by GuardEventsImpl(guardEventsDataSource),
    GuardIncidents by GuardIncidentsImpl(guardIncidentDataSource),
    GuardDurations by guardDurationsImpl,
    GuardPrices by guardPricesImpl,
    Properties by propertiesImpl,
    GuardReports by guardReportsImpl,
    GroundActions by groundActionsImpl,
    GroundEvents by groundEventsImpl {

    /**
     * Both ids must already be in the handle, where args() puts them as Ints; each is read as a
     * Number and narrowed with toInt().
     */
    internal val propertyId: Int = handle.require<Number>(KEY_PROPERTY_ID).toInt()
    internal val alarmRecordId: Int = handle.require<Number>(KEY_ALARM_RECORD_ID).toInt()

    private val userId: Int by UserIdLazy { application }

    internal var presetPreference: GuardPreference? = null
        set(value) {
            field = value
            // Every assignment is mirrored into the handle, and null maps to false and 0, so the
            // two LiveData below follow the loaded preference and confirmGround finds values to
            // send.
            handle[KEY_CALL_911] = value?.call911 ?: false
            handle[KEY_GROUNDING_DURATION] = value?.groundingDuration ?: 0
        }

    init {
        viewModelScope.launch {
            // If the lookup throws HUB6APIRequestException, a preference with id 0, no 911 call
            // and zero duration is used instead, so the handle keys are still filled and
            // confirmGround and updatePreference can proceed.
            presetPreference = try {
                findPreference(propertyId)
            } catch (e: HUB6APIRequestException) {
                GuardPreference(0, call911 = false, groundingDuration = 0)
            }
        }
    }

    /**
     * distinctUntilChanged keeps a rewrite of the same value, such as the one updatePreference
     * triggers through presetPreference, from notifying observers again.
     */
    internal val call911LiveData: LiveData<Boolean> = handle.getLiveData<Boolean>(KEY_CALL_911)
        .distinctUntilChanged()

    internal val groundingDurationLiveData: LiveData<Int> = handle.getLiveData<Int>(KEY_GROUNDING_DURATION)
        .distinctUntilChanged()

    /**
     * Whether to call 911 or not.
     */
    internal fun setCall911(call911: Boolean) {
        handle[KEY_CALL_911] = call911
    }

    /**
     * Grounding duration to request.
     */
    internal fun setGroundingDuration(duration: Int) {
        handle[KEY_GROUNDING_DURATION] = duration
    }

    /**
     * The lookup runs once, on first collection, and all collectors share its result. It looks up
     * the incident for this alarm record and creates one only when the lookup throws.
     */
    private val incidentLookup = viewModelScope.async(start = CoroutineStart.LAZY) {
        try {
            findIncident(alarmRecordId)
        } catch (e: HUB6APIRequestException) {
            createIncident(alarmRecordId, propertyId)
        }
    }

    /**
     * The onEach below stores the resolved id in the handle, and that write is what starts every
     * getLiveData(KEY_INCIDENT_ID) chain; until this flow is collected through incidentFlow or
     * guardTakenEvent, those chains emit nothing. If the fallback createIncident also throws,
     * every await rethrows that failure.
     */
    private val incident = flow {
        emit(incidentLookup.await())
    }
        .onEach { incidentId = it.incidentId }

    internal val incidentFlow = incident
        .asLiveData()

    /**
     * Starts out holding Unit, so a new subscriber gets one tick at once; because it is conflated,
     * ticks that have not been consumed yet collapse into one.
     */
    private val refreshEvents = ConflatedBroadcastChannel(Unit)

    init {
        viewModelScope.launch {
            while (isActive) {
                // 20 seconds is 20000 ms; the loop ends when viewModelScope is cancelled.
                delay(TimeUnit.SECONDS.toMillis(20))
                refreshEvents.offer(Unit)
            }
        }
    }

    /**
     * Emits the taken [GuardEvent] of the incident on every refresh.
     */
    internal val guardTakenEvent = refreshEvents
        .asFlow()
        .combineTransform(incident) { _, incident: GuardIncident ->
            emit(findFirstGuardEvent(incident.incidentId, GuardEvent.TAKEN))
        }

    internal val guardTakenFlow = guardTakenEvent
        .asLiveData()

    /**
     * flatMapLatest drops the previous query whenever the id changes, and each list passes through
     * transformGuardEvents before reaching observers.
     */
    internal val guardEventsFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGuardEvents(it) }
        .map { transformGuardEvents(it) }
        .asLiveData()

    /**
     * Re-queried on every tick; before the incident id is known, a tick maps to emptyFlow and
     * nothing is emitted. lastOrNull turns an empty list into null, and the trailing
     * distinctUntilChanged stops an unchanged last event from re-notifying every 20 seconds.
     */
    internal val finishOrGroundEventFlow = refreshEvents
        .asFlow()
        .flatMapLatest { incidentId?.let { findGuardEvents(it) } ?: emptyFlow() }
        .map { events -> events.lastOrNull() }
        .asLiveData()
        .distinctUntilChanged()

    /**
     * Invalidate this dispatch.
     */
    internal suspend fun cancelDispatch() {
        // Does nothing while the incident is still unresolved.
        incidentId?.let { cancelIncident(it) }
    }

    /**
     * Join the response.
     */
    internal suspend fun confirmGround() {
        // Returns without sending if either choice is missing, which is the case until the
        // preference load or a setter has written it.
        val call911 = handle.get<Boolean>(KEY_CALL_911) ?: return
        val duration = handle.get<Int>(KEY_GROUNDING_DURATION) ?: return
        val event = GroundEvent(
            event = GroundEvent.REQUEST_CONFIRM,
            call911 = call911,
            groundingDuration = duration
        )
        incidentId?.let { createEvent(it, event) }
    }

    /**
     * Decline joining in.
     */
    internal suspend fun declineGround() {
        val event = GroundEvent(
            event = GroundEvent.REQUEST_DECLINE,
            call911 = false,
            groundingDuration = 0
        )
        incidentId?.let { createEvent(it, event) }
    }

    /**
     * Incident duration.
     */
    internal val incidentDurationFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findIncidentDuration(it, viewModelScope) }
        .asLiveData()

    /**
     * Incident dispatchment price.
     */
    internal val incidentPriceFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { estimatePrice(it, viewModelScope) }
        .asLiveData()

    /**
     * Not tied to the incident; userId is read through its delegate here, during construction.
     */
    internal val addressFlow = findProperty(propertyId, userId)
        .map { it?.address }
        .asLiveData()

    internal val guardReportFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGuardReport(it) }
        .asLiveData()

    /**
     * lastOrNull maps an empty action list to null and the filter drops it, so observers only ever
     * receive an actual action.
     */
    internal val confirmGroundAction = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGroundActionsFlow(it) }
        .map { actions -> actions.lastOrNull() }
        .filter { it != null }
        .asLiveData()

    internal val groundRequestFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGuardEvent(it, GroundEvent.REQUEST_CONFIRM) }
        .asLiveData()

    private var expand: Boolean
        get() = handle[KEY_EXPAND] ?: false
        set(value) { handle[KEY_EXPAND] = value }

    internal fun toggleExpand() {
        expand = expand.not()
    }

    init {
        // Written at construction so expandLiveData starts with a value and sessionEventsFlow
        // emits an empty list before the first toggle.
        expand = false
    }

    internal val expandLiveData: LiveData<Boolean> = handle.getLiveData(KEY_EXPAND)

    internal val groundDurationFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGroundingDuration(it) }
        .asLiveData()

    internal val sessionEventsFlow = expandLiveData
        .asFlow()
        .flatMapLatest { expanded ->
            val id = incidentId
            // incidentId is read only when expand changes, so a collapsed state or a missing id
            // gives an empty list, and an id that arrives while already expanded is used from the
            // next toggle on.
            if (expanded && id != null) findGuardEvents(id) else flowOf(emptyList())
        }
        .asLiveData()

    internal val finishedEventFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGuardEvent(it, GuardEvent.FINISHED) }
        .asLiveData()

    /**
     * [GroundAction] of the [incidentId].
     */
    private val groundActions = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGroundActionsFlow(it) }

    /**
     * [GuardEvent] issued to end the ground program.
     */
    internal val groundEndingFlow = handle.getLiveData<Int>(KEY_INCIDENT_ID)
        .asFlow()
        .flatMapLatest { findGuardEvent(it, GuardEvent.GROUNDING_ENDING) }
        .zip(groundActions) { event, actions -> event.takeIf { actions.isNotEmpty() } }
        .onEach { event -> groundEndRequest = event?.id }
        .asLiveData()

    /**
     * Holds the id of the GROUNDING_ENDING event that groundEndingFlow last kept, or null. zip
     * pairs the n-th event with the n-th action list and keeps the event only when that list is
     * non-empty. stayLonger and leaveNow copy this id into groundEndAction.
     */
    private var groundEndRequest: String?
        get() = handle.get<String>(KEY_GROUND_END_REQUEST)
        set(value) { handle.set(KEY_GROUND_END_REQUEST, value) }

    /**
     * Backed by the handle, so the write from the incident flow reaches every chain built on
     * getLiveData(KEY_INCIDENT_ID).
     */
    internal var incidentId: Int?
        get() = handle.get<Int>(KEY_INCIDENT_ID)
        set(value) { handle[KEY_INCIDENT_ID] = value }

    internal var groundEndAction: String?
        get() = handle.get<String>(KEY_GROUND_END_ACTION)
        set(value) { handle[KEY_GROUND_END_ACTION] = value }

    /**
     * Keep the ground session for longer.
     */
    suspend fun stayLonger() = coroutineScope {
        // Returns silently when there is no grounding duration or incident. END_DECLINE carries
        // the current duration, and groundEndAction changes only after createEvent returns, so a
        // failing request leaves it as it was.
        val duration = handle.get<Int>(KEY_GROUNDING_DURATION) ?: return@coroutineScope
        val incidentId = incidentId ?: return@coroutineScope
        val event = GroundEvent(
            event = GroundEvent.END_DECLINE,
            call911 = false,
            groundingDuration = duration
        )
        createEvent(incidentId, event)
        groundEndAction = groundEndRequest
    }

    /**
     * End the extended ground session.
     */
    suspend fun leaveNow() = coroutineScope {
        // END_CONFIRM carries zero duration; as in stayLonger, groundEndAction is set only if
        // createEvent returns normally.
        val incidentId = incidentId ?: return@coroutineScope
        val event = GroundEvent(
            event = GroundEvent.END_CONFIRM,
            call911 = false,
            groundingDuration = 0
        )
        createEvent(incidentId, event)
        groundEndAction = groundEndRequest
    }

    /**
     * End the current dispatchment.
     */
    suspend fun endGround() = coroutineScope {
        // Sends TERMINATE and, unlike leaveNow, leaves groundEndAction untouched.
        val incidentId = incidentId ?: return@coroutineScope
        val event = GroundEvent(
            event = GroundEvent.TERMINATE,
            call911 = false,
            groundingDuration = 0
        )
        createEvent(incidentId, event)
    }

    internal suspend fun updatePreference() {
        val call911 = handle.get<Boolean>(KEY_CALL_911) ?: return
        val duration = handle.get<Int>(KEY_GROUNDING_DURATION) ?: return
        // Nothing is saved until presetPreference has loaded; the copy keeps the loaded id and
        // swaps in the current choices.
        val preference = presetPreference
            ?.copy(call911 = call911, groundingDuration = duration)
            ?: return
        // This two-argument call goes to a delegated interface, not back into this no-argument
        // method.
        updatePreference(propertyId, preference)
        // Assigning afterwards rewrites the handle keys with the values that were just saved.
        presetPreference = preference
    }

    internal fun transformGuardEvents(guardEvents: List<GuardEvent>): List<GuardEvent> {
        // Events of any other type are dropped before anything else happens.
        val guardTakenList = listOf(GuardEvent.TAKEN, GuardEvent.ARRIVED, GuardEvent.FINISHED, GuardEvent.NOTED)
        val filtered = guardEvents.filter {
            guardTakenList.indexOf(it.event) > -1
        }
        if (filtered.isEmpty()) return filtered
        // For a type that repeats, toMap keeps the last event of that type.
        val eventMap = filtered.map { it.event to it }.toMap()
        val toBeTransformed = filtered.toMutableList()
        if (eventMap.containsKey(GuardEvent.TAKEN) && eventMap.containsKey(GuardEvent.ARRIVED).not()) {
            val element = requireNotNull(eventMap[GuardEvent.TAKEN])
            // Example: [TAKEN, NOTED] becomes [TAKEN, NOTED, ETA copied from TAKEN, INVESTIGATING
            // copied from TAKEN], while [ARRIVED] only gains an INVESTIGATING copied from ARRIVED.
            toBeTransformed.add(element.copy(event = GuardEvent.ETA))
        }
        if (eventMap.containsKey(GuardEvent.FINISHED).not()) {
            // The added entries go at the end without sorting; INVESTIGATING copies every field of
            // the first kept event except its type.
            val element = filtered.first().copy(event = GuardEvent.INVESTIGATING)
            toBeTransformed.add(element)
        }
        return toBeTransformed.toList()
    }

    /**
     * Assisted-injection factory for [DispatchViewModel].
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<DispatchViewModel>

    companion object {
        /**
         * Builds the arguments whose two ids the constructor requires from the handle.
         */
        fun args(propertyId: Int, alarmRecordId: Int) = Bundle().apply {
            putInt(KEY_PROPERTY_ID, propertyId)
            putInt(KEY_ALARM_RECORD_ID, alarmRecordId)
        }
    }
}
