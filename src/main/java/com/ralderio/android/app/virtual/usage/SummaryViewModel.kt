/*
 * Builds the view state for one hardware item: ids read from the saved state are fed into flows
 * supplied by the delegated Hardwares, Partitions, Status, Devices and Properties implementations,
 * and those flows are exposed as LiveData. Removal also goes through a delegate, keyed by the same
 * hardware id.
 */
package com.ralderio.android.app.virtual.usage

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.UserIdLazy
import com.ralderio.android.require
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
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
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.flowOf

class SummaryViewModel @AssistedInject constructor(
    application: Application,
    @Assisted private val handle: SavedStateHandle,
    hardwareDataSource2: HardwareDataSource2,
    partitionDataSource2: PartitionDataSource2,
    deviceDataSource: PropertyDeviceDataSource,
    propertiesImpl: PropertiesImpl
) : AndroidViewModel(application),
    Hardwares by HardwaresImpl(hardwareDataSource2),
    Partitions by PartitionsImpl(partitionDataSource2),
    Status by StatusImpl(),
    Devices by DevicesImpl(deviceDataSource),
    Properties by propertiesImpl {

    private val userIdLazy = UserIdLazy { application }
    /**
     * Read through userIdLazy on each access.
     */
    private val userId: Int get() = userIdLazy.value

    /**
     * Keep above the LiveData fields: initializers run in order, so moving these lower would pass
     * 0.
     */
    internal val propertyId: Int = handle.require("propertyId")
    internal val hardwareId: Int = handle.require("hardwareId")
    internal val partitionId: Int = handle.require("partitionId")

    /**
     * Equal consecutive roles are dropped, so observers fire only on a change.
     */
    internal val roleFlow: LiveData<String?> =
        findRole(propertyId, userId).asLiveData().distinctUntilChanged()

    /**
     * Collected in the ViewModel's coroutine context, so collection ends when the ViewModel is
     * cleared.
     */
    internal val hardwareStatusLiveData: LiveData<HardwareStatus> =
        hardwareStatusFlow(hardwareLiveData(hardwareId), partitionLiveData(partitionId))
            .asLiveData(viewModelScope.coroutineContext)
            .distinctUntilChanged()

    /**
     * The partition id is fixed, so it is wrapped in a one-value flow.
     */
    internal val nameFlow: LiveData<String?> = partitionNameFlow(flowOf(partitionId))
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * Forwards to the id-taking overload from a delegated interface.
     */
    internal suspend fun removeDevice() {
        removeDevice(hardwareId)
    }

    /**
     * The generated factory takes the SavedStateHandle; other constructor arguments are injected.
     */
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<SummaryViewModel>
}
