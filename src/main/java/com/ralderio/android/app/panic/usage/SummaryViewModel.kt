/*
 * Backs a summary screen for one piece of hardware, reading the property, hardware and partition
 * ids from saved state. It exposes the user's role, the hardware status and the partition name as
 * LiveData. It also exposes the latest test record, polled every five seconds: a coroutine started
 * in init sends ticks into a conflated channel, and the testRecord flow turns each tick into a
 * lookup by serial. The serial is kept in the SavedStateHandle, so the init lookup and the
 * per-tick lookup share it.
 */
package com.ralderio.android.app.panic.usage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.panic.customize.Alert
import com.ralderio.android.app.panic.customize.AlertImpl
import com.ralderio.android.app.panic.customize.TestRecord
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.partition.partitionNameFlow
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.status.Status
import com.ralderio.android.app.status.StatusImpl
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.HardwareStatus
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Only the SavedStateHandle is passed in by the caller; the other arguments are injected. Calls
 * below without a receiver, such as findRole and findSerialNumber, go to the delegates listed
 * here.
 */
class SummaryViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    hardwareDataSource2: HardwareDataSource2,
    partitionDataSource2: PartitionDataSource2,
    devicesImpl: DevicesImpl,
    propertiesImpl: PropertiesImpl,
    alertImpl: AlertImpl
) : AndroidViewModel(application),
    Hardwares by HardwaresImpl(hardwareDataSource2),
    Partitions by PartitionsImpl(partitionDataSource2),
    Status by StatusImpl(),
    Devices by devicesImpl,
    Properties by propertiesImpl,
    Alert by alertImpl {
    private val userIdLazy = UserIdLazy { application }

    internal val propertyId = handle.require<Int>("propertyId")
    /**
     * Property initializers run in declaration order, so userIdLazy must stay declared above this
     * line for getUserId to work here.
     */
    internal val role = findRole(propertyId, getUserId()).asLiveData()

    internal val hardwareId = handle.require<Int>("hardwareId")

    internal val partitionId = handle.require<Int>("partitionId")

    /**
     * distinctUntilChanged drops a status equal to the previous one, so observers are not notified
     * again when either source re-emits unchanged data.
     */
    internal val hardwareStatusLiveData = hardwareStatusFlow(
        hardwareLiveData(hardwareId),
        partitionLiveData(partitionId)
    )
        .asLiveData(viewModelScope.coroutineContext)
        .distinctUntilChanged()

    /**
     * The partition id never changes, so it is wrapped in a one-value flow.
     */
    internal val nameFlow = partitionNameFlow(flowOf(partitionId))
        .asLiveData(viewModelScope.coroutineContext)

    internal var serial: String?
        get() = handle.get("serial")
        set(value) = handle.set("serial", value)

    /**
     * A conflated channel keeps only the newest tick. If ticks arrive while the lookup flow is not
     * being collected, they collapse into one pending lookup instead of queuing up.
     */
    private val refreshTestRecord = ConflatedBroadcastChannel<Unit>()

    /**
     * The serial is looked up before polling starts. If that lookup throws, polling starts all the
     * same and each tick looks the serial up again until it is known.
     */
    init {
        viewModelScope.launch {
            try {
                serial = findSerialNumber(hardwareId)
            } catch (e: Exception) {
                // Looked up again at the next tick.
            }

            try {
                while (isActive) {
                    refreshTestRecord.offer(Unit)

                    // Five seconds, converted to the 5000 ms that delay expects.
                    delay(TimeUnit.SECONDS.toMillis(5))
                }
            } catch (e: Exception) {
                // stop polling on error
            }
        }
    }

    /**
     * Each tick replaces any lookup still running, so only the newest result is emitted. A serial
     * that is not known yet is looked up first. A failed lookup emits nothing, and the next tick
     * tries again.
     */
    private val testRecord: Flow<TestRecord?> = refreshTestRecord.asFlow()
        .flatMapLatest {
            // If the serial lookup returns null, requireNotNull throws, and the catch below
            // swallows it.
            flow { emit(findLatestTestRecord(requireNotNull(serial ?: findSerialNumber(hardwareId).also { serial = it }), 0)) }
                .catch { }
        }

    internal val testRecordFlow = testRecord.asLiveData()

    private fun getUserId(): Int = userIdLazy.value

    /**
     * Suspends, so the caller must launch it from a coroutine.
     */
    suspend fun removeDevice() = removeDevice(hardwareId)

    interface Factory : ViewModelAssistedFactory<SummaryViewModel>
}
