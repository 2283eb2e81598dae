/*
 * Drives setup of a device on a property: it connects the device to Wi‑Fi through access-point
 * config, registers it, links it to its partition, selects it, waits for a test record, and then
 * lets the user change its sound message and name. All step state is kept in the SavedStateHandle,
 * and args() writes the same keys the handle reads. connect() fills did and mac, which register()
 * needs; register() then fills hardwareId and partitionId, which the later steps read. Most data
 * access comes from the delegated interfaces.
 */
package com.ralderio.android.app.panic.setup

import android.app.Application
import android.net.Network
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListeningExecutorService
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.panic.customize.Alert
import com.ralderio.android.app.panic.customize.AlertDataSource
import com.ralderio.android.app.panic.customize.AlertImpl
import com.ralderio.android.app.panic.customize.SoundMessage
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.partition.partitionNameFlow
import com.ralderio.android.app.property.SelectDevice
import com.ralderio.android.app.property.SelectDeviceImpl
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.logAnalytic
import com.ralderio.android.require
import com.ralderio.android.utils.Log
import com.dalvevio.api.ConfigDelegate
import com.dalvevio.model.EGetDevice
import com.dalvevio.task.APConfigManager
import java.util.concurrent.TimeUnit
import javax.inject.Named
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeout
import org.threeten.bp.Instant

/**
 * Every interface is implemented by delegation. ConnectImpl, PartitionsImpl and AlertImpl are
 * built here from injected dependencies, and the other implementations are injected directly.
 */
class SetupViewModel constructor(
    application: Application,
    private val handle: SavedStateHandle,
    devicesImpl: DevicesImpl,
    @Named("io") ioExecutor: ListeningExecutorService,
    partitionDataSource2: PartitionDataSource2,
    alertDataSource: AlertDataSource,
    val workManager: WorkManager,
    hardwaresImpl: HardwaresImpl,
    selectDeviceImpl: SelectDeviceImpl,
) : AndroidViewModel(application),
    Devices by devicesImpl,
    Connect by ConnectImpl(application, ioExecutor),
    Partitions by PartitionsImpl(partitionDataSource2),
    Hardwares by hardwaresImpl,
    Alert by AlertImpl(alertDataSource),
    SelectDevice by selectDeviceImpl {

    private val userIdLazy = UserIdLazy { application }

    /**
     * propertyId, skipRegister and skipTest are read through require, while the other arguments
     * may be absent. A missing elevation falls back to 0.
     */
    internal val propertyId: Int = handle.require("propertyId")
    internal val startId: Int? = handle["startId"]
    internal val destinationId: Int? = handle["destinationId"]
    internal val title: Int? = handle["title"]
    internal val elevation: Float = handle.get<Float>("elevation") ?: 0.0f
    internal val skipRegister: Boolean = handle.require("skipRegister")
    internal val skipTest: Boolean = handle.require("skipTest")

    /**
     * APConfigManager calls this back, and connect() polls for what it stores. A null device is
     * ignored. On success the colons are stripped from the MAC, so "AA:BB:CC:DD:EE:FF" is stored
     * as "AABBCCDDEEFF", and whenConnected is set to the current epoch second. A failure stores
     * nothing, so connect() keeps polling until it times out.
     */
    private val apConfigDelegate = object : ConfigDelegate {
        override fun didConfigSuccessWithDevice(device: EGetDevice?) {
            val safeDevice = device ?: return
            did = safeDevice.did.toString()
            mac = safeDevice.dmac.replace(":", "")
            whenConnected = Instant.now().epochSecond.toInt()
        }

        override fun didConfigFailed() {
        }
    }

    /**
     * hardwareId is read on first access only. If it is unset at that moment, requireNotNull
     * throws, so this must not be touched before register() or args() provides hardwareId.
     */
    internal val soundMessageFlow by lazy {
        findSoundMessage(requireNotNull(hardwareId))
            .asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * This follows the live "partitionId" entry, so the name updates once register() assigns
     * partitionId.
     */
    internal val nameFlow = partitionNameFlow(handle.getLiveData<Int>("partitionId").asFlow())
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * These properties read and write the handle directly, so their values survive recreation of
     * the view model.
     */
    internal var ssid: String?
        get() = handle["ssid"]
        set(value) { handle["ssid"] = value }

    internal var password: String?
        get() = handle["password"]
        set(value) { handle["password"] = value }

    internal var did: String?
        get() = handle["did"]
        set(value) { handle["did"] = value }

    internal var mac: String?
        get() = handle["mac"]
        set(value) { handle["mac"] = value }

    internal var partitionId: Int?
        get() = handle["partitionId"]
        set(value) { handle["partitionId"] = value }

    internal var hardwareId: Int?
        get() = handle["hardwareId"]
        set(value) { handle["hardwareId"] = value }

    /**
     * When unset this is Int.MAX_VALUE, and that value is passed on to findLatestTestRecord as the
     * connection time.
     */
    internal var whenConnected: Int
        get() = handle.get<Int>("whenConnected") ?: Int.MAX_VALUE
        set(value) { handle["whenConnected"] = value }

    internal var activeNetwork: Network?
        get() = handle["activeNetwork"]
        set(value) { handle["activeNetwork"] = value }

    /**
     * Config runs only when did or mac is still blank. Otherwise connect() does nothing and logs
     * no analytics.
     */
    internal suspend fun connect(): Unit = coroutineScope {
        if (did.isNullOrBlank() || mac.isNullOrBlank()) {
            try {
                // The 30 s limit with a 2 s poll gives roughly 15 checks before the timeout fires.
                withTimeout(TimeUnit.SECONDS.toMillis(30)) {
                    val apConfigManager = APConfigManager.getInstance()
                    apConfigManager.registerListener("ConfigDelegate", apConfigDelegate)
                    apConfigManager.startConfig(
                        getApplication<Application>(),
                        requireNotNull(ssid),
                        requireNotNull(password),
                        "5803",
                        "1",
                        "name"
                    )
                    // Poll until the config delegate has reported the device id and MAC.
                    while (isActive) {
                        if (!did.isNullOrBlank() && !mac.isNullOrBlank()) {
                            // This leaves only the timeout block, so the analytics log below still
                            // runs after a successful config.
                            return@withTimeout
                        }
                        delay(TimeUnit.SECONDS.toMillis(2L))
                    }
                }
                workManager.logAnalytic(AnalyticsWorkData(
                    "RegisterHUB6Alert",
                    "CONNECT",
                    "DID: $did, MAC: $mac",
                    getUserId(),
                ))
            } catch (e: TimeoutCancellationException) {
                // The coroutine timeout is turned into an API exception with code 400, which
                // callers receive instead.
                throw HUB6APIRequestException(400, "Unable to config within time limit")
            }
        }
    }

    internal suspend fun hasTested(): Boolean = coroutineScope {
        // When did is unknown, for example because setup started from an existing hardwareId, the
        // serial number is looked up. A failed lookup is only logged, so did stays null and the
        // method returns false.
        if (did == null) {
            try {
                did = findSerialNumber(requireNotNull(hardwareId))
            } catch (e: Exception) {
                Log.e("SetupViewModel", "Unable to find serial number for hardwareId, $e")
            }
        }
        val serialNumber = did ?: return@coroutineScope false
        // There are six attempts 20 s apart, and the delay also follows the last failed attempt,
        // so a negative answer takes about 120 s. Exceptions are logged and count as a failed
        // attempt rather than ending the loop.
        repeat(6) {
            try {
                val record = findLatestTestRecord(serialNumber, whenConnected)
                if (record != null) {
                    return@coroutineScope true
                }
            } catch (e: Exception) {
                Log.e("SetupViewModel", e.toString())
            }
            delay(TimeUnit.SECONDS.toMillis(20L))
        }
        return@coroutineScope false
    }

    internal suspend fun register() = coroutineScope {
        // With skipRegister set, nothing is assigned here, so hardwareId and partitionId must
        // already come from args().
        if (skipRegister) return@coroutineScope

        // Both values must have been set by connect(). A MAC shorter than six characters makes
        // substring throw. For "AABBCCDDEEFF" the code is "DDEEFF".
        val did = checkNotNull(this@SetupViewModel.did) { "device id should not be null" }
        val mac = checkNotNull(this@SetupViewModel.mac) { "mac should not be null" }
        // The activation code is the last six characters of the MAC.
        val hardware = registerDevice(
            propertyId,
            did,
            mac.substring(startIndex = mac.length - 6)
        )

        hardwareId = hardware.deviceId
        // The new device's partition is found by matching hardwareId in partitions(). If none
        // matches, IllegalArgumentException is thrown before partitionId is set.
        val found = requireNotNull(partitions().firstOrNull { it.hardwareId == hardware.deviceId }) {
            "unable to find partition associated with $hardware"
        }
        partitionId = found.id
        val selectedDevice = SelectedHUB6Device(
            getUserId(),
            propertyId,
            found.hardwareId,
            found.id
        )
        // getUserId() returns the same lazily computed value each time it is called.
        selectDevice(getUserId(), propertyId, selectedDevice)
    }

    /**
     * This overload only supplies the stored hardwareId and wraps the sound and message. The Alert
     * delegate's two-argument updateSoundMessage does the actual update.
     */
    internal suspend fun updateSoundMessage(sound: Int, message: String) {
        val hardwareId = requireNotNull(hardwareId)
        updateSoundMessage(hardwareId, SoundMessage(hardwareId, message, sound))
    }

    /**
     * partitionId must come from register() or args(), or checkNotNull throws
     * IllegalStateException.
     */
    internal suspend fun updateName(name: String) {
        updatePartitionName(
            checkNotNull(partitionId) { "partitionId should not be null" },
            name
        )
    }

    internal fun getUserId(): Int = userIdLazy.value

    interface Factory : ViewModelAssistedFactory<SetupViewModel>

    companion object {
        fun args(
            propertyId: Int,
            startId: Int? = null,
            destinationId: Int? = null,
            partitionId: Int? = null,
            title: Int? = null,
            elevation: Float = 0f,
            hardwareId: Int? = null,
            skipRegister: Boolean = false,
            skipTest: Boolean = false,
            whenConnected: Int = Int.MAX_VALUE,
        ) = Bundle().apply {
            // Optional keys are written only when non-null, so their handle reads return null.
            // elevation, both skip flags and whenConnected are always written with their defaults.
            putInt("propertyId", propertyId)
            startId?.let { putInt("startId", it) }
            destinationId?.let { putInt("destinationId", it) }
            partitionId?.let { putInt("partitionId", it) }
            title?.let { putInt("title", it) }
            hardwareId?.let { putInt("hardwareId", it) }
            putFloat("elevation", elevation)
            putBoolean("skipRegister", skipRegister)
            putBoolean("skipTest", skipTest)
            putInt("whenConnected", whenConnected)
        }
    }
}
