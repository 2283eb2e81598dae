/*
 * Runs a two-stage gateway update: first the MCU, then the Dragino firmware, and the second stage
 * starts only if the first ends in MCU_UPDATE_SUCCESS. Each stage reads the latest and the current
 * version through maxRetry, stops if the gateway is not behind, asks a data source to create an
 * update, then waits under a timeout for the outcome. The MCU stage listens on two shared
 * observables for an acknowledgement and a result, filtered by hardware id. The firmware stage
 * instead polls the update server.
 */
package com.ralderio.android.app.safe.setup

import androidx.lifecycle.Observer
import com.ralderio.android.Event
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.hardware.Configs
import com.ralderio.android.data.FirmwareUpdateDataSource2
import com.ralderio.android.data.FirmwareVersionDataSource2
import com.ralderio.android.data.MCUOTAResponseObservable
import com.ralderio.android.data.MCUOTAResultObservable
import com.ralderio.android.data.MCUUpdateDataSource2
import com.ralderio.android.data.MCUVersionDataSource2
import com.ralderio.android.maxRetry
import com.ralderio.android.net.model.FirmwareUpdateStatus2
import com.ralderio.android.net.model.HardwareConfig
import com.ralderio.android.net.model.MCUOTAResponse
import com.ralderio.android.net.model.MCUOTAResult
import com.ralderio.android.net.model.MCUVersion
import com.ralderio.android.utils.Log
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList

@ExperimentalCoroutinesApi
class FirmwareUpdateImpl(
    private val configs: Configs,
    val mcuVersionDataSource2: MCUVersionDataSource2,
    val mcuUpdateDataSource2: MCUUpdateDataSource2,
    val firmwareVersionDataSource2: FirmwareVersionDataSource2,
    val firmwareUpdateDataSource2: FirmwareUpdateDataSource2
) : Configs by configs, FirmwareUpdate {

    /**
     * The MCU flow is collected to a list and only its last status is kept, so MCU statuses never
     * reach the caller; only Dragino statuses are emitted. The hardwareId lambda is called again
     * after the MCU stage, which can take minutes.
     */
    override fun update(hardwareId: () -> Int): Flow<UpdateStatus> = flow {
        val mcuStatus = updateMCU(hardwareId()).toList().last()

        Log.d("FirmwareUpdate", "MCU Update Finished: $mcuStatus")

        if (mcuStatus == UpdateStatus.MCU_UPDATE_SUCCESS) {
            // Passing this as the collector forwards every Dragino status into the outer flow.
            updateDragino(hardwareId()).collect(this)
        } else {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
        }
    }

    private fun updateDragino(hardwareId: Int): Flow<UpdateStatus> = flow {
        // check latest firmware version & cancel if fetching failed
        val latestFirmwareVersion = maxRetry {
            firmwareVersionDataSource2.getLatestFirmwareVersion()
        }
        // A null from maxRetry is treated as a failed fetch and cancels the stage.
        if (latestFirmwareVersion == null) {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
            return@flow
        }

        // check current firmware version of gateway & cancel if fetching failed
        val currentFirmwareVersion = maxRetry {
            // requireNotNull turns a config without firmwareVersion into a failed attempt instead
            // of a null version.
            requireNotNull(findConfig(hardwareId, 30).first()?.firmwareVersion)
        }
        if (currentFirmwareVersion == null) {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
            return@flow
        }

        // Equal versions also cancel: with current 5 and latest 5 nothing is requested; only a
        // strictly older gateway goes on.
        if (currentFirmwareVersion >= latestFirmwareVersion.version) {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
            return@flow
        }

        // call firmware update server
        val firmwareUpdate = maxRetry {
            firmwareUpdateDataSource2.createFirmwareUpdate(hardwareId)
        }
        if (firmwareUpdate == null) {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
            return@flow
        } else {
            emit(UpdateStatus.DRAGINO_UPDATE_PENDING)
        }

        // await & return success/failure based on firmware update server's decision
        try {
            // The 5-minute cap allows about ten polls at 30 seconds each; a timeout throws, and
            // the catch below maps it to cancelled.
            val updateStatus = withTimeout(TimeUnit.MINUTES.toMillis(5)) {
                awaitUpdateStatus(firmwareUpdate)
            }

            emit(updateStatus)
        } catch (e: Exception) {
            emit(UpdateStatus.DRAGINO_UPDATE_CANCELLED)
        }
    }

    /**
     * The delay comes before each request, so the first check happens after 30 seconds. API
     * request errors are ignored and polling continues, as do statuses other than FINISHED and
     * CANCELLED.
     */
    private suspend fun CoroutineScope.awaitUpdateStatus(
        firmwareUpdate: com.ralderio.android.net.model.FirmwareUpdate
    ): UpdateStatus {
        while (isActive) {
            delay(TimeUnit.SECONDS.toMillis(30))

            try {
                when (firmwareUpdateDataSource2.getFirmwareUpdate(firmwareUpdate.id).status) {
                    FirmwareUpdateStatus2.FINISHED ->
                        return UpdateStatus.DRAGINO_UPDATE_SUCCESS
                    FirmwareUpdateStatus2.CANCELLED ->
                        return UpdateStatus.DRAGINO_UPDATE_CANCELLED
                    else -> {}
                }
            } catch (e: HUB6APIRequestException) {
            }
        }

        // Reached only when the scope is no longer active.
        return UpdateStatus.DRAGINO_UPDATE_CANCELLED
    }

    private fun updateMCU(hardwareId: Int): Flow<UpdateStatus> = flow {
        // check for latest mcu version & cancel if fetching failed
        val latestMCUVersion = maxRetry {
            mcuVersionDataSource2.getLatestMCUVersion()
        }
        if (latestMCUVersion == null) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // check current mcu version of gateway & cancel if fetching failed
        val currentMCUSoftwareVersion = maxRetry {
            // A config without mcuSoftwareVersion fails the attempt, like a failed fetch.
            requireNotNull(findConfig(hardwareId, 30).first()?.mcuSoftwareVersion)
        }
        if (currentMCUSoftwareVersion == null) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // return if the mcu version is not behind the latest
        val currentMCUVersion = MCUVersion(currentMCUSoftwareVersion)
        val comparison = currentMCUVersion.compareTo(latestMCUVersion)
        // A result of zero or more means the gateway is equal or newer, so no MCU update is
        // needed.
        if (comparison >= 0) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // request mcu-update & return if it failed
        val mcuUpdate = maxRetry { mcuUpdateDataSource2.createMCUUpdate(hardwareId) }
        if (mcuUpdate == null) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // await mcu-update-result received [max 20 sec]
        try {
            // The gateway has 20 seconds to report that it received the update request.
            withTimeout(TimeUnit.SECONDS.toMillis(20)) {
                // The observer consumes each event once through contentIfNotHandled and skips
                // events for other hardware ids. awaitClose removes it when first() or the timeout
                // ends the flow.
                val mcuUpdateResultReceived = callbackFlow<Boolean> {
                    val observer = Observer<Event<MCUOTAResponse>> { event ->
                        event?.contentIfNotHandled?.takeIf { it.hardwareId == hardwareId }
                            ?.let {
                                offer(it.isReceived())
                            }
                    }
                    MCUOTAResponseObservable.observeForever(observer)
                    awaitClose { MCUOTAResponseObservable.removeObserver(observer) }
                }
                // A response that is not received makes check throw, which the catch maps to
                // cancelled.
                check(mcuUpdateResultReceived.first())
            }
        } catch (e: Exception) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // Pending is emitted only after the gateway has acknowledged the request.
        emit(UpdateStatus.MCU_UPDATE_PENDING)

        // await mcu-update result [max 6 min]
        val mcuUpdateResult = try {
            // The result must arrive within 6 minutes, or the stage is cancelled.
            withTimeout(TimeUnit.MINUTES.toMillis(6)) {
                val mcuUpdateSuccessFlow = callbackFlow<MCUOTAResult> {
                    val observer = Observer<Event<MCUOTAResult>> { event ->
                        event?.contentIfNotHandled?.takeIf { it.hardwareId == hardwareId }
                            ?.let {
                                offer(it)
                            }
                    }
                    MCUOTAResultObservable.observeForever(observer)
                    awaitClose { MCUOTAResultObservable.removeObserver(observer) }
                }
                mcuUpdateSuccessFlow.first()
            }
        } catch (e: Exception) {
            emit(UpdateStatus.MCU_UPDATE_CANCELLED)
            return@flow
        }

        // Any result that is not a success is reported as cancelled.
        emit(
            if (mcuUpdateResult.isSuccess())
                UpdateStatus.MCU_UPDATE_SUCCESS
            else UpdateStatus.MCU_UPDATE_CANCELLED
        )
    }

    /**
     * Both lookups forward straight to the injected configs.
     */
    override fun findConfig(hardwareId: Int, refreshInterval: Int): Flow<HardwareConfig> =
        configs.findConfig(hardwareId, refreshInterval)

    override fun findConfig(serial: String, refreshInterval: Int): Flow<HardwareConfig> =
        configs.findConfig(serial, refreshInterval)

}
