/*
 * Builds the home screen's state as a chain of flows: the user's properties lead to a selected
 * property, whose devices are split into HUB6 and ecobee lists, enriched with partitions,
 * hardwares and thermostats, merged again and used to find the selected device. Shared stages end
 * with conflate, broadcastIn(viewModelScope) and asFlow, so several collectors read one upstream
 * collection bound to the view model's scope. Lists travel paired with their property id so merges
 * can drop pairs from different properties during a switch. The selected id is also saved in the
 * SavedStateHandle, where role reads it, and the init block starts a message refresh ticker and a
 * thermostat sync.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ralderio.android.app.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralderio.android.Event
import com.ralderio.android.SavedProperty
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.alarm.Alarms
import com.ralderio.android.app.alarm.AlarmsImpl
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.listPartitionHardwares2
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.data.SelectedDevice
import com.ralderio.android.app.device.data.SelectedEcobeeDevice
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.ecobee.EcobeeImpl
import com.ralderio.android.app.ecobee.IEcobee
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.message.Messages
import com.ralderio.android.app.message.MessagesImpl
import com.ralderio.android.app.news.INews
import com.ralderio.android.app.news.NewsImpl
import com.ralderio.android.app.news.data.NewsDataSource
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.property.SelectDevice
import com.ralderio.android.app.property.SelectDeviceImpl
import com.ralderio.android.app.property.SelectProperty
import com.ralderio.android.app.property.SelectPropertyImpl
import com.ralderio.android.net.model.Property
import com.ralderio.android.utils.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * Name the two halves of the (property id, data) pairs used throughout these flows.
 */
fun <T> Pair<Int, T>.propertyId(): Int = first
fun <T> Pair<Int, T>.data(): T = second
@JvmName("pairPropertyId") fun <T> propertyId(pair: Pair<Int, T>): Int = pair.first
@JvmName("pairData") fun <T> data(pair: Pair<Int, T>): T = pair.second

class MyHomeNavViewModel internal constructor(
    application: Application,
    private val handle: SavedStateHandle,
    selectPropertyImpl: SelectPropertyImpl,
    propertiesImpl: PropertiesImpl,
    newsDataSource: NewsDataSource,
    selectDeviceImpl: SelectDeviceImpl,
    hardwaresImpl: HardwaresImpl,
    devicesImpl: DevicesImpl,
    partitionsImpl: PartitionsImpl,
    messagesImpl: MessagesImpl,
    alarmsImpl: AlarmsImpl,
    ecobeeImpl: EcobeeImpl
) : AndroidViewModel(application),
    SelectProperty by selectPropertyImpl,
    Properties by propertiesImpl,
    Partitions by partitionsImpl,
    Hardwares by hardwaresImpl,
    Devices by devicesImpl,
    INews by NewsImpl(newsDataSource),
    SelectDevice by selectDeviceImpl,
    Messages by messagesImpl,
    Alarms by alarmsImpl,
    IEcobee by ecobeeImpl {
    /**
     * The properties initializer reads this during construction; Kotlin runs initializers and init
     * blocks in the order written, so each field here may only use fields above it.
     */
    internal val userId: Int by UserIdLazy { application }

    /**
     * Stored through SavedProperty in the SavedStateHandle; role reads the handle key
     * ::propertyId.name, so the id written in selectedProperty's onEach reaches role only while
     * both use that key.
     */
    internal var propertyId: Int? by SavedProperty(handle)
    internal var hardwareId: Int? by SavedProperty(handle)
    internal var partitionId: Int? by SavedProperty(handle)

    internal val properties = propertiesFlow(userId)
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    /**
     * Switches to findRole for the latest saved property id, cancelling the previous lookup; a
     * null id emits nothing and null roles are dropped, so anything combined with role waits for a
     * real role.
     */
    private val role: Flow<String> = handle.getLiveData<Int>(::propertyId.name).asFlow()
        .flatMapLatest { propertyId ->
            propertyId?.let { findRole(it, userId).filterNotNull() } ?: emptyFlow()
        }

    internal val roleFlow = role.asLiveData()

    /**
     * Null selections are filtered out, which makes the !! below hold; only the newest id is
     * followed, and each non-null property's id is written back to propertyId, which feeds role.
     */
    private val selectedProperty = findSelectedProperty(userId, properties)
        .filter { it != null }
        .flatMapLatest { propertyId -> findProperty(propertyId!!, userId) }
        .onEach { property: Property? ->
            if (property != null) {
                propertyId = property.id
            }
        }
        .distinctUntilChanged()
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    /**
     * Keeps only the id and drops repeats, so an updated copy of the same property (id 7 with a
     * new name, say) does not restart the device loading below.
     */
    private val selectedPropertyId = selectedProperty
        .map { it?.id }
        .distinctUntilChanged()
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    internal val selectedPropertyFlow = selectedProperty.asLiveData(viewModelScope.coroutineContext)

    /**
     * Pairs each device list with the property it was loaded for and restarts loading when the id
     * changes; the dedupe and logging come after asFlow, so each collector applies them
     * separately.
     */
    private val devices = selectedPropertyId
        .filter { it != null }
        .flatMapLatest { propertyId ->
            val id = propertyId!!
            listDevicesFlow(id).map { devices -> id to devices }
        }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()
        .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second }
        .onEach { Log.d(javaClass.simpleName, "devices: $it") }

    private val hub6Devices = devices
        .mapLatest { (propertyId, devices) ->
            propertyId to devices.filterIsInstance<PropertyHUB6Device>()
        }

    /**
     * HUB6 deviceIds are passed as hardware ids: devices [HUB6 with deviceId 3, ecobee with
     * deviceId 9] give partitionsFlow([3]); each new device list restarts the load.
     */
    internal val partitions = devices
        .flatMapLatest { (_, devices) ->
            val hardwareIds = devices.filterIsInstance<PropertyHUB6Device>()
                .map { it.deviceId }
            partitionsFlow(hardwareIds)
        }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    /**
     * Same HUB6 deviceId selection as partitions, fed to hardwaresFlow.
     */
    internal val hardwares = devices
        .flatMapLatest { (_, devices) ->
            val hardwareIds = devices.filterIsInstance<PropertyHUB6Device>()
                .map { it.deviceId }
            hardwaresFlow(hardwareIds)
        }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    // re-emits the HUB6 devices whenever their partitions or hardwares change
    private val partitionHardwares = hub6Devices
        .flatMapLatest { (propertyId, hub6Devices) ->
            listPartitionHardwares2(flowOf(hub6Devices), partitions, hardwares).map { propertyId to it }
        }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()

    private val ecobeeDevices = devices
        .mapLatest { (propertyId, devices) ->
            propertyId to devices.filterIsInstance<PropertyEcobeeDevice>()
        }
        .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second }
        .onEach { Log.d(javaClass.simpleName, "ecobee devices: $it") }

    /**
     * Tags the thermostats found for these deviceIds with the property id, so ecobeeThermostats
     * can discard results belonging to another property.
     */
    private val thermostats = ecobeeDevices.flatMapLatest { (propertyId, ecobeeDevices) ->
        val thermostatIds =
            ecobeeDevices.map { it.deviceId }
        findThermostats(thermostatIds).map { propertyId to it }
    }
        .conflate()
        .broadcastIn(viewModelScope)
        .asFlow()
        .distinctUntilChanged { old, new -> old.first == new.first && old.second == new.second }
        .onEach { Log.d(javaClass.simpleName, "ecobee thermostats: $it") }

    /**
     * combine emits when either side changes, so during a switch it can pair property 8's devices
     * with property 7's thermostats; the filter drops such pairs until both ids agree. The dedupe
     * compares only property id and device count, so a result with the same count, such as a
     * changed thermostat on one of two devices, is not passed on.
     */
    private val ecobeeThermostats =
        ecobeeDevices.combine(thermostats) { ecobeeDevices, thermostats ->
            ecobeeDevices to thermostats
        }
            .filter { (ecobeeDevices, thermostats) -> ecobeeDevices.first == thermostats.first }
            .flatMapLatest { (ecobeeDevices, thermostats) ->
                val (propertyId, devices) = ecobeeDevices
                // A device waits for its thermostat in the latest list (as listEcobeeThermostats
                // does); a match replaces only its thermostat.
                flowOf(
                    propertyId to devices.mapNotNull { device ->
                        thermostats.second.find { it.id == device.deviceId }
                            ?.let { device.copy(thermostat = it) }
                    }
                )
            }
            .distinctUntilChanged { (propertyId, devices), (propertyId2, devices2) ->
                propertyId == propertyId2 && devices.size == devices2.size
            }
            .onEach { Log.d(javaClass.simpleName, "ecobee devices and thermostats: $it") }

    /**
     * Merges once both sides describe the same property, HUB6 devices first: (5, [A, B]) and (5,
     * [C]) give (5, [A, B, C]); nothing is emitted until each side has emitted at least once.
     */
    internal val propertyDevices =
        partitionHardwares.combine(ecobeeThermostats) { hub6Devices, ecobeeDevices ->
            hub6Devices to ecobeeDevices
        }
            .filter { (hub6Devices, ecobeeDevices) -> hub6Devices.first == ecobeeDevices.first }
            .mapLatest { (hub6Devices, ecobeeDevices) ->
                val devices: List<PropertyDevice> = hub6Devices.second + ecobeeDevices.second
                hub6Devices.first to devices
            }
            .conflate()
            .broadcastIn(viewModelScope)
            .asFlow()
            .distinctUntilChanged { old, new ->
                old.first == new.first && old.second == new.second
            }
            .onEach { Log.d(javaClass.simpleName, "propertyDevices: $it") }

    /**
     * Emits only after role and propertyDevices each have a value, then on every change of either;
     * the property id is dropped.
     */
    internal val devicesLiveData =
        combine(role, propertyDevices) { role, (_, devices) -> role to devices }
            .asLiveData()

    /**
     * Checks the stored selection against the latest device list; a newer list cancels the
     * previous lookup, and equal consecutive selections are dropped.
     */
    private val selectedDevice =
        propertyDevices
            .flatMapLatest { (propertyId, devices) ->
                findSelectedDevice(userId, propertyId, devices)
            }
            .distinctUntilChanged { old, new -> old == new }
            .conflate()
            .broadcastIn(viewModelScope)
            .asFlow()
            .onEach { Log.d(javaClass.simpleName, "selected device: $it") }

    // selected property device
    val selectedDeviceFlow = selectedDevice.asLiveData()

    /**
     * Starts holding Unit, so messages loads once at subscription instead of after the first 20
     * seconds; being conflated, it keeps only the latest tick.
     */
    private val refreshMessages = ConflatedBroadcastChannel(Unit)

    init {
        // refresh the messages every 20 seconds
        viewModelScope.launch {
            // The loop ends when viewModelScope is cancelled, since delay then throws cancellation
            // and isActive turns false.
            while (isActive) {
                delay(TimeUnit.SECONDS.toMillis(20))
                refreshMessages.offer(Unit)
            }
        }

        // This local is separate from the thermostats field: it follows the selected property's
        // access token, skipping null tokens, and queries findThermostats with it. After any error
        // it emits one empty list and completes, so later property changes are no longer followed.
        val thermostats = selectedPropertyId
            .flatMapLatest { propertyId ->
                propertyId?.let { id -> findAccessToken(id).filterNotNull().map { accessToken -> id to accessToken } }
                    ?: emptyFlow()
            }
            .flatMapLatest { (propertyId, accessToken) -> findThermostats(accessToken, propertyId) }
            .catch { emit(emptyList()) }
        // Null entries are removed from each list before ThermostatsCollector receives it.
        viewModelScope.launch {
            // The property's thermostats are kept as its ecobee devices.
            thermostats.map { it.filterNotNull() }.collect(ThermostatsCollector(ThermostatSync(this@MyHomeNavViewModel)))
        }
    }

    /**
     * Each tick runs listMessages(userId) in a fresh flow, and a newer tick cancels a fetch still
     * running. The inner catch turns one failed fetch into an empty list and keeps the ticker
     * subscription, whereas the outer catch would end the stream.
     */
    private val messages = refreshMessages.asFlow()
        .flatMapLatest { flow { emit(listMessages(userId)) }.catch { emit(emptyList()) } }
        .catch { emit(emptyList()) }

    internal val messagesFlow = messages.asLiveData()

    /**
     * Waits one second after each property id before following findAlarmRecord; a new id within
     * that second cancels the wait, so quick switching loads only the last property. A null id
     * emits nothing.
     */
    internal val alarmRecord = selectedPropertyId.transformLatest { propertyId ->
        propertyId?.let {
            delay(1000)
            emitAll(findAlarmRecord(it))
        }
    }
        .distinctUntilChanged()

    internal val alarmRecordFlow = alarmRecord.asLiveData(viewModelScope.coroutineContext)
        .map { Event(it) }

    /**
     * Stores the chosen device as the user's selection for the current property, doing nothing if
     * no property id is saved. The when has no else branch, so it compiles only while these two
     * classes cover every PropertyDevice.
     */
    internal fun selectDevice(device: PropertyDevice) {
        viewModelScope.launch {
            val currentPropertyId = propertyId ?: return@launch
            val selected: SelectedDevice = when (device) {
                is PropertyHUB6Device -> SelectedHUB6Device(
                    userId,
                    currentPropertyId,
                    device.requireHardware().id,
                    device.requirePartition().id
                )
                is PropertyEcobeeDevice -> SelectedEcobeeDevice(
                    userId,
                    currentPropertyId,
                    device.requireThermostat().id
                )
            }
            // Calls the delegated SelectDevice overload, not this one-argument method.
            selectDevice(userId, currentPropertyId, selected)
        }
    }

    interface Factory : ViewModelAssistedFactory<MyHomeNavViewModel>
}
