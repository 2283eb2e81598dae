/*
 * Presents one partition of one piece of hardware in a property by pulling hardware, partition,
 * config, role and property streams through the delegated interfaces and turning them into
 * LiveData for the screen. The three ids are read from the SavedStateHandle under the keys that
 * args writes, so the handle must be built from that Bundle. Values derived along the way
 * (isOwner, serial, isHoneywell, gsmMode) are written back into the handle as their sources emit.
 * The hardware and partition streams are broadcast in viewModelScope, so several LiveData share
 * one upstream collection. Commands forward to the delegates with the stored ids.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ralderio.android.app.safe.usage

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralderio.android.Event
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.hardware.Configs
import com.ralderio.android.app.hardware.ConfigsImpl
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.Actions
import com.ralderio.android.app.partition.ActionsImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.status.Status
import com.ralderio.android.app.status.StatusImpl
import com.ralderio.android.data.HardwareConfigDataSource2
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.data.PartitionActionDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.PropertyDataSource
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.require
import com.ralderio.android.utils.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SummaryViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    hardwareDataSource2: HardwareDataSource2,
    partitionDataSource2: PartitionDataSource2,
    partitionActionDataSource2: PartitionActionDataSource2,
    hardwareConfigDataSource2: HardwareConfigDataSource2,
    deviceDataSource: PropertyDeviceDataSource,
    propertyDataSource: PropertyDataSource,
) : AndroidViewModel(application),
    Hardwares by HardwaresImpl(hardwareDataSource2),
    Partitions by PartitionsImpl(partitionDataSource2),
    Actions by ActionsImpl(partitionActionDataSource2),
    Configs by ConfigsImpl(hardwareConfigDataSource2),
    Status by StatusImpl(),
    Properties by PropertiesImpl(propertyDataSource),
    Devices by DevicesImpl(deviceDataSource) {
    companion object {
        /**
         * Keys must match the handle.require calls below; renaming one side makes the lookup miss.
         */
        fun args(propertyId: Int, hardwareId: Int, partitionId: Int): Bundle =
            Bundle().apply {
                putInt("propertyId", propertyId)
                putInt("hardwareId", hardwareId)
                putInt("partitionId", partitionId)
            }
    }

    interface Factory : ViewModelAssistedFactory<SummaryViewModel>

    private val userId: Int by UserIdLazy { application }
    internal val propertyId: Int = handle.require("propertyId")
    internal val hardwareId: Int = handle.require("hardwareId")
    internal val partitionId: Int = handle.require("partitionId")

    init {
        // Takes only the first property emission; a null property makes requireNotNull throw, and
        // the catch then leaves isOwner unset, as does any other failure.
        viewModelScope.launch {
            try {
                val property = requireNotNull(findProperty(propertyId, userId).first())
                // True only when the property's owner id equals the current user id.
                isOwner = property.ownerId == userId
            } catch (ignored: Exception) {
            }
        }
    }

    internal val roleFlow = findRole(propertyId, userId).asLiveData()

    /**
     * Kept in the handle rather than a field so it outlives view model recreation; reads null
     * until the init coroutine has stored a value.
     */
    internal var isOwner: Boolean?
        get() = handle.get<Boolean>("isOwner")
        set(value) {
            handle.set("isOwner", value)
        }

    /**
     * The hardware serial number.
     */
    internal var serial: String?
        get() = handle.get<String>("serial")
        set(value) {
            handle.set("serial", value)
        }

    /**
     * Equal consecutive Hardware values are dropped before serial is written. broadcastIn collects
     * the upstream once in viewModelScope, and each asFlow collector reads from that shared
     * channel.
     */
    private val hardware: Flow<Hardware> =
        hardwareLiveData(hardwareId)
            .asFlow()
            .distinctUntilChanged()
            .onEach { serial = it.serialNumber }
            .broadcastIn(viewModelScope)
            .asFlow()

    /**
     * Shared the same way as hardware but without deduplication, so nameFlow and troubleLiveData
     * add their own filtering.
     */
    private val partition: Flow<Partition> =
        partitionLiveData(partitionId)
            .asFlow()
            .broadcastIn(viewModelScope)
            .asFlow()

    /**
     * Reads false until configFlow has stored a value; only that flow's onEach sets it.
     */
    internal var isHoneywell: Boolean
        get() = handle.get<Boolean>("isHoneywell") ?: false
        private set(value) {
            handle.set("isHoneywell", value)
        }

    internal var gsmMode: Boolean
        get() = handle.get<Boolean>("gsmMode") ?: false
        private set(value) {
            handle.set("gsmMode", value)
        }

    /**
     * Cold flow: the onEach that stores isHoneywell and gsmMode runs only while
     * hardwareConfigLiveData, or a LiveData built on it, is observed. A null config resets both
     * flags to false.
     */
    private val configFlow =
        findConfig(hardwareId, 30)
            .onEach {
                isHoneywell = it?.isHoneywell ?: false
                gsmMode = it?.gsmMode ?: false
            }

    /**
     * Logs each partition emission before mapping it to its name.
     */
    internal val nameFlow: LiveData<String> =
        partition
            .onEach { Log.d("SummaryViewModel", "partition: ${it.partitionName}") }
            .map { it.partitionName }
            .asLiveData(viewModelScope.coroutineContext)

    internal val hardwareConfigLiveData: LiveData<HardwareConfig?> =
        configFlow
            .asLiveData(viewModelScope.coroutineContext)

    internal val cellularSignalLiveData: LiveData<Int?> =
        hardwareConfigLiveData.map {
            // Null when no config has arrived or the config itself is null.
            it?.gsmSignalStrength
        }

    /**
     * Combines the hardware, partition and config LiveData. The final distinctUntilChanged makes
     * observers see a status only when it differs from the previous one.
     */
    internal val hardwareStatusLiveData: LiveData<HardwareStatus> =
        hardwareStatusFlow(hardware.asLiveData(), partition.asLiveData(), hardwareConfigLiveData)
            .asLiveData(viewModelScope.coroutineContext)
            .distinctUntilChanged()

    /**
     * Emits only when the partition's trouble flag changes value.
     */
    internal val troubleLiveData: LiveData<Boolean> =
        partition
            .map { it.partitionTrouble }
            .asLiveData(viewModelScope.coroutineContext)
            .distinctUntilChanged()

    /**
     * Because hardwareStatusLiveData is already deduplicated, a second ALARM_CANCELLED reaches
     * this stream only after the status has passed through some other value. Each such occurrence
     * is wrapped in a new Event.
     */
    internal val alarmCancelledLiveData: LiveData<Event<HardwareStatus>> =
        hardwareStatusLiveData.asFlow()
            .filter { it == HardwareStatus.ALARM_CANCELLED }
            .map { Event(it) }
            .asLiveData(viewModelScope.coroutineContext)

    /**
     * Forwards to the delegated three-argument overload, supplying this view model's partitionId.
     */
    internal suspend fun createAction(action: String, passcode: String) {
        createAction(action, passcode, partitionId)
    }

    /**
     * Forwards to the delegated overload with this view model's hardwareId.
     */
    internal suspend fun removeDevice() {
        removeDevice(hardwareId)
    }
}
