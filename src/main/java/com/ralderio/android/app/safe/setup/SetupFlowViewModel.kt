/*
 * ViewModel for the device setup flow. It keeps the flow's inputs in the SavedStateHandle so they
 * survive recreation: network, serial, activation code, partition and hardware ids, WiFi
 * credentials and passcode. Most behaviour comes from interface implementations through Kotlin
 * class delegation. Saved-state keys also drive the LiveData streams. A serial feeds the
 * registration check and the connection-status stream, which stores the activation code.
 * register() then uses serial and activation code to store hardwareId and partitionId. Those ids
 * feed the name, zone, chime and firmware streams.
 */
package com.ralderio.android.app.safe.setup

import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.ralderio.android.Attempt
import com.ralderio.android.SingleLiveEvent
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.logAnalytic
import com.ralderio.android.maxRetry
import com.ralderio.android.require
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.hardware.ConfigsImpl
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.ActionsImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.partition.partitionNameFlow
import com.ralderio.android.app.property.SelectDevice
import com.ralderio.android.app.property.SelectDeviceImpl
import com.ralderio.android.app.safe.setup.honeywell.Chime
import com.ralderio.android.app.safe.setup.honeywell.ChimeImpl
import com.ralderio.android.app.safe.setup.honeywell.NextSlot
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.app.safe.setup.registration.ConnectionStatus
import com.ralderio.android.app.zone.LocalizedZones
import com.ralderio.android.app.zone.LocalizedZonesImpl
import com.ralderio.android.app.zone.RoomPreferencesImpl
import com.ralderio.android.app.zone.SensorPreferencesImpl
import com.ralderio.android.app.zone.Zones
import com.ralderio.android.app.zone.ZonesImpl
import com.ralderio.android.data.CustomRoomNameDataSource
import com.ralderio.android.data.CustomZoneTypeDataSource
import com.ralderio.android.data.FirmwareUpdateDataSource2
import com.ralderio.android.data.FirmwareVersionDataSource2
import com.ralderio.android.data.HardwareConfigDataSource2
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.MCUUpdateDataSource2
import com.ralderio.android.data.MCUVersionDataSource2
import com.ralderio.android.data.PartitionActionDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.PredefinedRoomNameDataSource
import com.ralderio.android.data.PredefinedSensorTypesDataSource
import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.data.ZoneDataSource2
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.utils.LocaleHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Several delegates get their own instances of ZonesImpl, DevicesImpl, HardwaresImpl,
 * PartitionsImpl or ConfigsImpl built over the same data source, so any state kept inside one such
 * instance is not visible to the others.
 */
class SetupFlowViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    hardwareDataSource2: HardwareDataSource2,
    hardwareConfigDataSource2: HardwareConfigDataSource2,
    partitionDataSource2: PartitionDataSource2,
    partitionActionDataSource2: PartitionActionDataSource2,
    zoneDataSource2: ZoneDataSource2,
    predefinedRoomNamesDataSource: PredefinedRoomNameDataSource,
    customRoomNameDataSource: CustomRoomNameDataSource,
    predefinedSensorTypesDataSource: PredefinedSensorTypesDataSource,
    customSensorTypesDataSource: CustomZoneTypeDataSource,
    deviceDataSource: PropertyDeviceDataSource,
    selfInstallDataSource2: SelfInstallDataSource2,
    mcuVersionDataSource2: MCUVersionDataSource2,
    mcuUpdateDataSource2: MCUUpdateDataSource2,
    firmwareVersionDataSource2: FirmwareVersionDataSource2,
    firmwareUpdateDataSource2: FirmwareUpdateDataSource2,
    wifiManager: WifiManager,
    connectivityManager: ConnectivityManager,
    selectDeviceImpl: SelectDeviceImpl,
    private val workManager: WorkManager
) : AndroidViewModel(application),
    Partitions by PartitionsImpl(partitionDataSource2),
    Zones by ZonesImpl(zoneDataSource2),
    LocalizedZones by LocalizedZonesImpl(
        ZonesImpl(zoneDataSource2),
        RoomPreferencesImpl(predefinedRoomNamesDataSource, customRoomNameDataSource, LocaleHelper.getLocale(application)),
        SensorPreferencesImpl(predefinedSensorTypesDataSource, customSensorTypesDataSource, LocaleHelper.getLocale(application))
    ),
    Devices by DevicesImpl(deviceDataSource),
    APConnection by APConnectionImpl(
        wifiManager,
        connectivityManager,
        workManager,
        UserIdLazy { application }
    ),
    Registration by RegistrationImpl(
        DevicesImpl(deviceDataSource),
        HardwaresImpl(hardwareDataSource2),
        PartitionsImpl(partitionDataSource2)
    ),
    SelfInstall by SelfInstallImpl(selfInstallDataSource2),
    ScanWiFi by ScanWiFiImpl(selfInstallDataSource2),
    NetworkConnection by NetworkConnectionImpl(ConfigsImpl(hardwareConfigDataSource2)),
    FirmwareUpdate by FirmwareUpdateImpl(
        ConfigsImpl(hardwareConfigDataSource2),
        mcuVersionDataSource2,
        mcuUpdateDataSource2,
        firmwareVersionDataSource2,
        firmwareUpdateDataSource2
    ),
    Panels by PanelsImpl(
        ConfigsImpl(hardwareConfigDataSource2),
        HardwaresImpl(hardwareDataSource2)
    ),
    Chime by ChimeImpl(workManager, ActionsImpl(partitionActionDataSource2), UserIdLazy { application }),
    SelectDevice by selectDeviceImpl,
    Steps by StepsImpl() {

    interface Factory : ViewModelAssistedFactory<SetupFlowViewModel>

    // Filled from listSteps once a network is known, either at construction or when network is
    // assigned.
    val stepsFlow = MutableLiveData<Map<Step, Int>>()

    // Updated by setCurrentDestination, and only after network has been set.
    val stepFlow = MutableLiveData<Step>()

    // Lazily resolved user id, used for analytics events and when saving the selected device.
    private val userId: Int by UserIdLazy { application }

    // args stores the theme as its ordinal, so the number is mapped back through Theme.values();
    // reordering Theme entries changes which theme a saved bundle restores.
    val theme = Theme.values()[handle.require<Number>("theme").toInt()]

    val propertyId = handle.require<Number>("propertyId").toInt()

    // Kotlin runs initializers in declaration order, so this block must stay below stepsFlow and
    // theme, which it reads; moving it above them would touch uninitialized properties.
    init {
        network?.also {
            stepsFlow.value = listSteps(theme, it)
        }
    }

    // Optional navigation ids; null when args was called without them.
    val startId = handle.get<Int>("startId")

    val destinationId = handle.get<Int>("destinationId")

    // Exposed read-only; contactUs() casts it back to MutableLiveData to publish the event.
    val contactUs: LiveData<Unit> = SingleLiveEvent<Unit>()

    private var mPartition: Partition? = null

    var network: NETWORK?
        get() = handle.get<NETWORK>("network")
        set(value) {
            // Assigning a network also rebuilds stepsFlow through LiveData.setValue, so this
            // setter must run on the main thread; assigning null keeps the previous steps.
            handle["network"] = value
            value?.also {
                stepsFlow.value = listSteps(theme, it)
            }
        }

    var serial: String?
        get() = handle.get<String>("serial")
        set(value) {
            handle["serial"] = value
        }

    var activationCode: String?
        get() = handle.get<String>("activationCode")
        set(value) {
            handle["activationCode"] = value
        }

    // Follows the saved serial key: each non-null serial emits the result of registered,
    // transformLatest cancels a pending check when the serial changes, and a null serial emits
    // nothing. The flow is cold, so register() and apConnectionStatusFlow each trigger their own
    // check.
    private val registrationFlow: Flow<Boolean> = handle.getLiveData<String>("serial")
        .asFlow()
        .transformLatest {
            it?.also { emit(registered(it)) }
        }

    // Written by register(); the nameFlow and zonesFlow streams observe this key, so assigning it
    // switches them to the new partition.
    var partitionId: Int?
        get() = handle.get<Int>("partitionId")
        set(value) {
            handle["partitionId"] = value
        }

    // Written by register() and read lazily by firmwareUpdateFlow.
    var hardwareId: Int?
        get() = handle.get<Int>("hardwareId")
        set(value) {
            handle["hardwareId"] = value
        }

    internal fun contactUs() {
        (contactUs as MutableLiveData<Unit>).value = Unit
    }

    // Uses the current partitionId and throws IllegalStateException when none is stored.
    suspend fun deleteZone(zoneId: Int) =
        deleteZone(zoneId, checkNotNull(partitionId))

    internal fun preferenceCollected() {
    }

    // START is logged before the null checks, so a missing serial or network still records a START
    // event and then throws IllegalStateException.
    suspend fun verifyConnection(): Boolean {
        workManager.logAnalytic(AnalyticsWorkData("SetupFlow", "VERIFY CONNECTION", "START", userId))
        val ret = verifyConnection(
            checkNotNull(serial) { "serial must not be null" },
            checkNotNull(network) { "network must not be null" }
        )
        workManager.logAnalytic(
            AnalyticsWorkData(
                "SetupFlow",
                "VERIFY CONNECTION",
                "Connected: $ret",
                userId
            )
        )
        return ret
    }

    suspend fun register() {
        workManager.logAnalytic(AnalyticsWorkData("SetupFlow", "REGISTER", "START", userId))
        // first() suspends until a non-null serial has produced a registration result; if already
        // registered, nothing else runs and the ids stay as they are.
        if (registrationFlow.first()) {
            // if the resource already exists, return early
            workManager.logAnalytic(
                AnalyticsWorkData(
                    "SetupFlow",
                    "REGISTER",
                    "ALREADY REGISTERED",
                    userId
                )
            )
            return
        }
        val serial = checkNotNull(serial) { "serial must not be null" }
        val activationCode = checkNotNull(activationCode) { "activation code must not be null" }
        var lastAttempt: Attempt? = null
        // A null result from maxRetry becomes an exception that carries the last Attempt captured
        // by onError.
        val device = maxRetry(
            10,
            30L,
            onError = { lastAttempt = it }
        ) {
            registerDevice(propertyId, serial, activationCode)
        } ?: throw IllegalStateException("Unable to register device: $lastAttempt")
        // Saved before the partition lookup, so if that lookup fails hardwareId stays set while
        // partitionId does not.
        hardwareId = device.deviceId

        // Uses maxRetry's default settings; a null result means no partition was found for this
        // serial.
        val partition = maxRetry {
            partition(serial)
        } ?: throw IllegalArgumentException("Unable to find partition associated with serial: $serial")
        partitionId = partition.id

        // Persists the chosen device as the pairing of user, property, hardware id and partition
        // id.
        selectDevice(userId, propertyId, SelectedHUB6Device(userId, propertyId, device.deviceId, partition.id))
    }

    internal suspend fun isHoneywell(): Boolean {
        return false
    }

    // Each value sent on refresh is handed to wifiFlow; the LiveData collects in the
    // viewModelScope context while observed.
    fun scanWiFi(refresh: Channel<Unit>) = wifiFlow(refresh)
        .asLiveData(viewModelScope.coroutineContext)

    // ssid and encryption must be stored before calling; otherwise, or when every retry fails,
    // IllegalStateException is thrown.
    suspend fun joinWiFi(password: String = "") {
        val ssid = checkNotNull(ssid)
        val encryption = checkNotNull(encryption)
        var lastAttempt: Attempt? = null
        maxRetry(
            onError = { lastAttempt = it }
        ) {
            setWiFi(ssid, password, encryption)
        } ?: throw IllegalStateException("Unable to join WiFi: $lastAttempt")
    }

    var ssid: String?
        get() = handle.get<String>("ssid")
        set(value) {
            handle["ssid"] = value
        }

    var encryption: String?
        get() = handle.get<String>("encryption")
        set(value) {
            handle["encryption"] = value
        }

    var passcode: String?
        get() = handle.get<String>("passcode")
        set(value) {
            handle["passcode"] = value
        }

    // The getter always reads the handle, so the value survives recreation and is false when the
    // key is absent.
    var isResetWiFi: Boolean = false
        get() = handle.get<Boolean>("resetWiFi") ?: false
        set(value) {
            field = value
            handle["resetWiFi"] = value
        }

    // Ignored until a network is known, because step lookup needs it.
    internal fun setCurrentDestination(destinationId: Int) {
        network?.also {
            stepFlow.value = getStep(destinationId, theme, it)
        }
    }

    // Unlike setCurrentDestination, this forwards a null network as is.
    internal fun getTitle(destinationId: Int) = getTitle(destinationId, theme, network)

    // Without a cached partition, loads it by partitionId and throws IllegalArgumentException if
    // that id is missing.
    suspend fun getPartition(): Partition {
        return mPartition ?: partition(requireNotNull(partitionId) { "missing partition id" })
    }

    // Renames the current partition; throws IllegalStateException when no partitionId is stored.
    suspend fun updateName(name: String) = updatePartitionName(
        checkNotNull(partitionId) { "partitionId should not be null" }, name
    )

    // Follows the saved partitionId key, so a later register() or partitionId assignment changes
    // the name source.
    internal val nameFlow = partitionNameFlow(handle.getLiveData<Int>("partitionId").asFlow())
        .asLiveData(viewModelScope.coroutineContext)

    // transformLatest drops the previous partition's zone listing when partitionId changes; a null
    // id emits nothing.
    internal val zonesFlow = handle.getLiveData<Int>("partitionId")
        .asFlow()
        .transformLatest {
            it?.also {
                emitAll(listZones(it))
            }
        }
        .asLiveData(viewModelScope.coroutineContext)

    // Kept as text so it can be stored in the SavedStateHandle.
    internal var nextSlot: String?
        get() = handle.get<String>("nextSlot")
        set(value) {
            handle["nextSlot"] = value
        }

    // Needs partitionId and passcode; when the result is NextSlot its slot is saved to nextSlot.
    internal suspend fun chime() = chime(
        requireNotNull(partitionId),
        requireNotNull(passcode)
    ).also {
        if (it is NextSlot) {
            nextSlot = it.slot.toString()
        }
    }

    // The serial is read inside flow{}, at first collection, so construction does not fail without
    // one; collecting with no serial throws IllegalStateException.
    internal val panelFlow = flow {
        emitAll(detectPanel(checkNotNull(serial)))
    }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

    // combine emits only once both sources have emitted, so nothing appears before a serial is
    // set. Only AP_CONNECTED_CELLULAR_OFF from the status flow triggers activation-code
    // retrieval, and only for a serial not registered yet; every other status passes through
    // unchanged.
    val apConnectionStatusFlow = combine(
        registrationFlow,
        connectionStatusFlow()
    ) { registered, connectionStatus ->
        if (connectionStatus != ConnectionStatus.AP_CONNECTED_CELLULAR_OFF || registered) {
            return@combine connectionStatus
        }
        try {
            // Stored in the handle so register() can read it later.
            activationCode = activationCode()
            // Ethernet panels have to be switched to LAN mode before continuing
            if (network == NETWORK.ETHERNET) {
                // The result of maxRetry is not checked, so the emitted status does not depend on
                // whether LAN mode was set.
                maxRetry {
                    setLanMode()
                }
            }
            ConnectionStatus.AP_CONNECTED_CELLULAR_OFF
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is handled and reported as not connected; any other
            // exception propagates out of the combine.
            workManager.logAnalytic(
                AnalyticsWorkData("SetupFlow", "RETRIEVE ACTIVATION CODE", "FAIL", userId)
            )
            ConnectionStatus.AP_NOT_CONNECTED_CELLULAR_OFF
        }
    }.asLiveData(viewModelScope.coroutineContext)

    // hardwareId is read through the lambda when update calls it, not at construction;
    // requireNotNull throws if it is still missing then.
    val firmwareUpdateFlow = update { requireNotNull(hardwareId) }.distinctUntilChanged().asLiveData(viewModelScope.coroutineContext)

    companion object {
        // Builds the navigation arguments under the same keys the handle reads; null optionals are
        // left out, so their properties read as null.
        fun args(
            theme: Theme = Theme.SETUP,
            propertyId: Int,
            network: NETWORK? = null,
            serial: String? = null,
            partitionId: Int? = null,
            startId: Int? = null,
            destinationId: Int? = null
        ) = Bundle().apply {
            // Stored as the ordinal and decoded by the theme property.
            putInt("theme", theme.ordinal)
            putInt("propertyId", propertyId)
            network?.also {
                // Stored with putSerializable; Kotlin enums are Serializable.
                putSerializable("network", it)
            }
            serial?.also {
                putString("serial", it)
            }
            partitionId?.also {
                putInt("partitionId", it)
            }
            startId?.also {
                putInt("startId", it)
            }
            destinationId?.also {
                putInt("destinationId", it)
            }
        }
    }
}
