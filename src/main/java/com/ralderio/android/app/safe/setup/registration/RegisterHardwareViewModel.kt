/*
 * Registers a hardware unit during setup, or finds its partition if it is already registered, and
 * publishes the outcome as a LiveData stream of events. The network type, serial and activation
 * code are kept in the SavedStateHandle, so they must be set before registrationLiveData is first
 * observed; register() reads them then. register() first switches the hardware to LAN mode when
 * needed, then polls the hardware config until it reports the chosen network, then either binds
 * the hardware with retries or looks up its existing partition. Each step records its progress as
 * analytics work queued through WorkManager.
 */
package com.ralderio.android.app.safe.setup.registration

import android.app.Application
import android.net.wifi.WifiManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.NetworkBoundResource
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.analytics.AnalyticsWorkData
import com.ralderio.android.app.safe.setup.instruction.NETWORK
import com.ralderio.android.data.HardwareConfigDataSource2
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.data.SelfInstallDataSource2
import com.ralderio.android.isConnectedToHUB6AP
import com.ralderio.android.logAnalytic
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import org.threeten.bp.Instant

class RegisterHardwareViewModel @AssistedInject constructor(
        application: Application,
        @Assisted private val handle: SavedStateHandle,
        private val selfInstallDataSource2: SelfInstallDataSource2,
        private val hardwareDataSource2: HardwareDataSource2,
        private val partitionDataSource2: PartitionDataSource2,
        private val hardwareConfigDataSource2: HardwareConfigDataSource2,
        private val wifiManager: WifiManager,
        private val workManager: WorkManager
) : AndroidViewModel(application) {
    /**
     * Assisted-injection factory, so the SavedStateHandle is supplied when the view model is
     * created while the other dependencies are injected.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<RegisterHardwareViewModel>

    /**
     * The getter reads only the handle, so the handle copy is the value callers see and it
     * survives process recreation; the same pattern holds for network and serial below.
     */
    internal var activationCode: String? = null
        get() = handle.get<String>("activation_code")
        set(value) {
            field = value
            handle.set("activation_code", value)
        }

    internal var network: NETWORK? = null
        get() = handle.get<NETWORK>("network")
        set(value) {
            field = value
            handle.set("network", value)
        }

    internal var serial: String? = null
        get() = handle.get<String>("serial")
        set(value) {
            field = value
            handle.set("serial", value)
        }

    /**
     * Resolved lazily from the application the first time an analytics record needs it.
     */
    private val userId: Int by UserIdLazy { application }

    /**
     * Read once at construction and required to be present; it selects both the LAN-mode step and
     * the bind-versus-lookup branch in register().
     */
    internal val isRegistered: Boolean = handle.require("isRegistered")

    /**
     * The builder block runs when the LiveData first becomes active and is tied to viewModelScope,
     * so it is cancelled when the view model is cleared; each emission is wrapped in an Event.
     */
    @Suppress("EXPERIMENTAL_API_USAGE")
    internal val registrationLiveData: LiveData<Event<NetworkBoundResource<Partition>>> =
        liveData<NetworkBoundResource<Partition>>(viewModelScope.coroutineContext) {
            emit(NetworkBoundResource.loading(null))
            try {
                emit(NetworkBoundResource.success(register()))
            } catch (e: HUB6APIRequestException) {
                // Only HUB6APIRequestException becomes an error state, carrying the exception's
                // message and code.
                emit(NetworkBoundResource.error(e.responseMessage, e.responseCode, null))
            }
        }.map { Event(it) }

    private suspend fun register(): Partition = coroutineScope {
        val network = requireNotNull(network) { "missing network" }
        val serial = requireNotNull(serial) { "missing serial number" }
        // The activation code is logged only as "***" when present, or as null when absent.
        workManager.logAnalytic(AnalyticsWorkData(
                "RegisterHardwareFragment", "start registration",
                "network: $network, serial: $serial, activation_code:: ${activationCode?.let { "***" }}, isRegistered: $isRegistered",
                userId))

        // A LAN-mode failure is logged but not rethrown, so registration continues to connection
        // checks.
        if (network == NETWORK.ETHERNET && !isRegistered) {
            workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "disable ap", "begin", userId))
            disableHardwareAP()
        }

        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "verify connection", "begin", userId))
        // The message and predicate are chosen from the same network value, so a timeout reports
        // the network that was being checked.
        val message = when (network) {
            NETWORK.ETHERNET -> errorNotConnectedToEthernet
            NETWORK.WIFI -> errorNotConnectedToWiFi
        }

        val function = when (network) {
            NETWORK.ETHERNET -> ::isConnectedToEthernet
            NETWORK.WIFI -> ::isConnectedToWiFi
        }

        // Suspends for up to five minutes and throws with the chosen message if the check never
        // passes.
        verifyConnection(serial, message, function)
        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "verify connection", "verified", userId))

        if (!isRegistered) {
            val activationCode = requireNotNull(activationCode) { "missing activation code" }
            bindHardware(serial, activationCode)
        } else {
            findPartition(serial)
        }
    }

    private suspend fun disableHardwareAP() {
        coroutineScope {
            try {
                selfInstallDataSource2.setLanMode()
                workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Disable AP", "Success", userId))
            } catch (e: HUB6APIRequestException) {
                workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Disable AP", "Error: ${e.responseMessage.orEmpty()}", userId))
            }
        }
    }

    // Tries up to five times, waiting 20 seconds before each attempt.
    private suspend fun bindHardware(serial: String, activationCode: String): Partition =
            coroutineScope {
                // Each of the five attempts waits 20 seconds first, so the final failure arrives
                // after at least 100 seconds of delay.
                var attempt = 1
                while (attempt <= 5) {
                    delay(TimeUnit.SECONDS.toMillis(20L))

                    // When isConnectedToHUB6AP reports true, Wi-Fi is disconnected before the API
                    // call.
                    if (wifiManager.isConnectedToHUB6AP()) {
                        wifiManager.disconnect()
                    }

                    try {
                        val hardwareId = hardwareDataSource2.registerHardware(serial, activationCode)
                        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Bind Hardwares", "$hardwareId", userId))
                        // The partition is fetched by the default partition id returned from
                        // registration; the first successful attempt returns it and ends the loop.
                        val partition = partitionDataSource2.getPartition(hardwareId.defaultPartitionId, true)
                        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Bind Hardwares", "Success", userId))
                        return@coroutineScope partition
                    } catch (e: HUB6APIRequestException) {
                        // A failed attempt is only logged; the loop then moves on to the next
                        // attempt.
                        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Bind Hardwares", "Error: ${e.responseMessage.orEmpty()}", userId))
                    }

                    attempt++
                }

                workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Bind Hardwares", "Timeout", userId))
                // Reached only after all five attempts threw.
                throw HUB6APIRequestException(HttpURLConnection.HTTP_BAD_REQUEST, errorFailToRegisterHardware)
            }

    private suspend fun verifyConnection(
            serial: String,
            errorMessage: String,
            verify: (HardwareConfig?, Long) -> Boolean
    ) = coroutineScope {
        // Captured before polling starts; a config counts only if its updatedAt is strictly later,
        // so a report made before this check began cannot pass.
        val now = Instant.now().toEpochMilli()
        // With a 30-second delay before each poll, about ten polls fit in the five-minute window.
        withTimeoutOrNull(TimeUnit.MINUTES.toMillis(5L)) {
            while (true) {
                delay(TimeUnit.SECONDS.toMillis(30L))
                try {
                    val hardwareConfig: HardwareConfig? = hardwareConfigDataSource2.getHardwareConfig(serial, true)
                    hardwareConfig?.let {
                        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Verify Connection", "Hardwares Config: $hardwareConfig", userId))
                    }
                    if (verify(hardwareConfig, now)) {
                        workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Verify Connection", "Success", userId))
                        // Returning Unit makes withTimeoutOrNull yield a non-null result, so the
                        // timeout branch below is skipped.
                        return@withTimeoutOrNull
                    }
                } catch (e: HUB6APIRequestException) {
                    workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Verify Connection", "Error: ${e.responseMessage}", userId))
                }
            }
        } ?: run {
            // A null result means the timeout expired before any poll passed.
            workManager.logAnalytic(AnalyticsWorkData("RegisterHardwareFragment", "Verify Connection", "Timeout", userId))
            throw HUB6APIRequestException(HttpURLConnection.HTTP_BAD_REQUEST, errorMessage)
        }
    }

    /**
     * Example: with now = 1000, a config whose updatedAt is 1000 fails and one at 1001 passes if
     * isUsingEthernet is true; a null config or a null updatedAt fails.
     */
    private fun isConnectedToEthernet(hardwareConfig: HardwareConfig?, now: Long): Boolean =
            hardwareConfig != null && hardwareConfig.updatedAt?.let { it.time > now } == true && hardwareConfig.isUsingEthernet

    private fun isConnectedToWiFi(hardwareConfig: HardwareConfig?, now: Long): Boolean =
            hardwareConfig != null && hardwareConfig.updatedAt?.let { it.time > now } == true && hardwareConfig.isUsingWiFi

    /**
     * Takes the first hardware whose serial matches, then the first partition owned by that
     * hardware's id; if either is missing it throws a 400 error.
     */
    private suspend fun findPartition(serial: String): Partition {
        val hardware = hardwareDataSource2.getHardwares(true).find { it.serialNumber == serial }
                ?: throw HUB6APIRequestException(HttpURLConnection.HTTP_BAD_REQUEST, "Hardwares Not Registered")
        val partitions = partitionDataSource2.getPartitions(true)
        return partitions.find { it.hardwareId == hardware.id } ?: throw HUB6APIRequestException(HttpURLConnection.HTTP_BAD_REQUEST, "Partitions not found")
    }

    companion object {
        /**
         * These messages become the responseMessage of thrown exceptions and so reach the error
         * state emitted to observers.
         */
        const val errorFailToRegisterHardware = "Unable to register hardware"
        const val errorNoActivationCode = "Unable to retrieve activation code"
        const val errorNotConnectedToEthernet = "Not connected to ethernet"
        const val errorNotConnectedToWiFi = "Not connected to WiFi"
    }
}
