/*
 * Backs an alarm screen for one property by finding its alarm record, polling that record's events
 * and actions, and joining them with the property's partitions and hardware into LiveData for the
 * UI. The record flow writes the record's id into the SavedStateHandle under "recordId". The event
 * and action pipelines read that key back through getLiveData, so they follow whichever record was
 * found last. A conflated channel restarts both pipelines on each tick. Each broadcastIn shares
 * one upstream collection among collectors inside viewModelScope, so all the work ends when the
 * ViewModel is cleared.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.alarm

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.require
import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.AlarmDataSource
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmPartition
import com.ralderio.android.app.alarm.data.AlarmRecord
import com.ralderio.android.app.alarm.data.sortActions
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.listPartitionHardwares
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.PropertyDataSource

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Each interface is delegated to its own implementation built from one injected source, so calls
 * such as findProperty, listAlarmEvents or restoreAlarm resolve there.
 */
class AlarmViewModel internal constructor(
    application: Application,
    private val handle: SavedStateHandle,
    alarmDataSource: AlarmDataSource,
    deviceDataSource: PropertyDeviceDataSource,
    partitionDataSource2: PartitionDataSource2,
    hardwareDataSource2: HardwareDataSource2,
    propertyDataSource: PropertyDataSource
) : AndroidViewModel(application),
    Alarms by AlarmsImpl(alarmDataSource),
    Devices by DevicesImpl(deviceDataSource),
    Partitions by PartitionsImpl(partitionDataSource2),
    Hardwares by HardwaresImpl(hardwareDataSource2),
    Properties by PropertiesImpl(propertyDataSource) {

    /**
     * Kept in the SavedStateHandle rather than a plain field so that writing it also emits through
     * getLiveData("recordId"), which drives the event and action queries; it is null until a
     * record with an id is found.
     */
    internal var alarmRecordId: Int?
        get() = handle.get<Int>("recordId")
        set(value) = handle.set("recordId", value)

    private val userId by UserIdLazy { application }
    /**
     * Read from the handle under the same key that args writes.
     */
    internal val propertyId = handle.require<Int>("propertyId")

    internal val propertyNameFlow =
        findProperty(propertyId, userId).map { it?.name }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Each emitted record updates alarmRecordId as a side effect, and broadcastIn lets
     * alarmRecordFlow and alarmResponses share this one query instead of running one per
     * collector.
     */
    private val alarmRecord = findAlarmRecord(propertyId)
        .onEach { alarmRecordId = it?.id }
        .broadcastIn(viewModelScope)
        .asFlow()

    internal val alarmRecordFlow: LiveData<AlarmRecord?> =
        alarmRecord.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

    // Ticks every 10 seconds so the record's events and actions are queried again.
    private val refresh =
        ConflatedBroadcastChannel(Unit).apply {
            // The loop lives in viewModelScope, so it stops when the ViewModel is cleared; because
            // the channel starts out holding Unit, the first query runs at once instead of after
            // ten seconds.
            viewModelScope.launch {
                while (isActive) {
                    delay(TimeUnit.SECONDS.toMillis(10))
                    // Conflation keeps at most one pending tick; downstream flatMapLatest
                    // resubscribes to the record id, which re-emits its current value and restarts
                    // the query.
                    offer(Unit)
                }
            }
        }

    // Keeps only the first event of each event type.
    private val alarmEvents =
        refresh.asFlow()
            .flatMapLatest { handle.getLiveData<Int?>("recordId").asFlow() }
            .flatMapLatest { if (it != null) listAlarmEvents(it) else flowOf(emptyList()) }
            .map { it.distinctBy(AlarmEvent::eventType) }
            .broadcastIn(viewModelScope)
            .asFlow()

    /**
     * Reduced to a set and deduplicated, so alarmPartitionsFlow only recomputes when the set of
     * partitions with events changes, not on every poll.
     */
    private val alarmPartitionIds =
        alarmEvents
            .map { it.map(AlarmEvent::partitionId).toSet() }
            .distinctUntilChanged()
            .broadcastIn(viewModelScope)
            .asFlow()

    /**
     * Only PropertyHUB6Device entries take part in pairing partitions with hardware.
     */
    private val devices = listDevicesFlow(propertyId).map { it.filterIsInstance<PropertyHUB6Device>() }

    private val partitions = partitionsLiveData().asFlow()

    private val hardwares = hardwaresLiveData().asFlow()

    private val partitionHardwares =
        listPartitionHardwares(devices, partitions, hardwares).broadcastIn(viewModelScope).asFlow()

    internal val alarmEventsFlow = alarmEvents.asLiveData(viewModelScope.coroutineContext)

    /**
     * Example: if events reference partitions {1, 3} and partitionHardwares holds pairs for
     * partitions 1, 2 and 3, the result holds two AlarmPartition entries, for 1 and 3, in
     * partitionHardwares order.
     */
    internal val alarmPartitionsFlow =
        combine(alarmPartitionIds, partitionHardwares) { partitionIds, partitionHardwares ->
            partitionHardwares
                .filter { (partition) -> partition.id in partitionIds }
                .map { (partition, hardware) ->
                    AlarmPartition(
                        partition.partitionName,
                        partition.id,
                        hardware.id,
                        hardware.model
                    )
                }
        }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Polled in the same way as alarmEvents; alarmResponses destructures each element of the
     * sortActions result into a user and a collection it reads with peek.
     */
    private val alarmActions =
        refresh.asFlow()
            .flatMapLatest { handle.getLiveData<Int?>("recordId").asFlow() }
            .flatMapLatest { if (it != null) listAlarmActions(it) else flowOf(emptyList()) }
            .map(::sortActions)
            .broadcastIn(viewModelScope)
            .asFlow()

    // Resolves each user's latest action against the steps of the record's plan.
    private val alarmResponses =
        combine(alarmRecord, alarmActions) { alarmRecord, alarmActions ->
            if (alarmRecord == null) return@combine emptyList()

            val plan = alarmRecord.plan

            // A user whose latest action names a step index or action id missing from the plan is
            // dropped rather than failing the list. Example: a latest action at step 2 with action
            // 5, against a plan whose step 2 has actions 4 and 5, yields a response carrying
            // action 5.
            alarmActions.mapNotNull { (user, v) ->
                val latestAction = v.peek()
                val resolvedStep = plan.steps.find { it.index == latestAction.step } ?: return@mapNotNull null
                val resolvedAction =
                    resolvedStep.actions.find { it.id == latestAction.action } ?: return@mapNotNull null

                AlarmResponse(user, resolvedAction)
            }
        }.broadcastIn(viewModelScope).asFlow()

    internal val alarmResponsesFlow = alarmResponses.asLiveData(viewModelScope.coroutineContext)

    /**
     * Does nothing while no record id is known; otherwise it calls the Alarms overload with the
     * stored id.
     */
    suspend fun restoreAlarm(passcode: String) {
        alarmRecordId?.let { restoreAlarm(it, passcode) }
    }

    companion object {

        /**
         * Builds the Bundle holding the propertyId key that the ViewModel reads from its handle.
         */
        fun args(propertyId: Int): Bundle = Bundle().apply { putInt("propertyId", propertyId) }
    }

    interface Factory : ViewModelAssistedFactory<AlarmViewModel>
}
