/*
 * Exposes, for one property, its HUB6 devices combined with partition and hardware data, plus a
 * count of them, as LiveData. The property id is read from saved state at construction. The
 * device, partition and hardware streams come from delegated interfaces and are merged by
 * listPartitionHardwares2. The merged stream is shared through the view model scope and then
 * turned into LiveData.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.ralderio.android.app.notification

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.DevicesImpl
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.listPartitionHardwares2
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.data.HardwareDataSource2
import com.ralderio.android.data.PartitionDataSource2
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.require

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.broadcastIn
import kotlinx.coroutines.flow.map

/**
 * Partition, hardware and device queries are delegated to implementations built from the three
 * injected data sources, so init can call their methods directly.
 */
internal class DevicesViewModel(
    application: Application, private val handle: SavedStateHandle,
    partitionDataSource2: @JvmSuppressWildcards PartitionDataSource2,
    hardwareDataSource2: @JvmSuppressWildcards HardwareDataSource2,
    deviceDataSource: @JvmSuppressWildcards PropertyDeviceDataSource
) : AndroidViewModel(application),
    Partitions by PartitionsImpl(partitionDataSource2),
    Hardwares by HardwaresImpl(hardwareDataSource2),
    Devices by DevicesImpl(deviceDataSource) {

    internal val propertyId: Int

    private val hub6Devices: Flow<List<PropertyHUB6Device>>
    private val partitions: Flow<List<Partition>>
    private val hardwares: Flow<List<Hardware>>
    internal val hub6devicesFlow: LiveData<List<PropertyHUB6Device>>
    internal val devicesCountFlow: LiveData<Int>

    init {
        // The stored id may be any Number, so it is cast and narrowed to Int; a stored value that
        // is not a Number throws ClassCastException.
        propertyId = ((handle.require<Any>("propertyId")) as Number).toInt()

        // Keeps only PropertyHUB6Device entries from each emitted device list, so an emission with
        // none of them yields an empty list.
        hub6Devices = listDevicesFlow(propertyId).map { it.filterIsInstance<PropertyHUB6Device>() }

        partitions = partitionsLiveData().asFlow()

        hardwares = hardwaresLiveData().asFlow()

        // broadcastIn starts one shared collection in viewModelScope, so every LiveData observer
        // reads the same merged stream, which stops when the view model is cleared.
        hub6devicesFlow = listPartitionHardwares2(hub6Devices, partitions, hardwares).broadcastIn(viewModelScope)
            .asFlow()
            .asLiveData(viewModelScope.coroutineContext)

        // Recomputed on each list emission; an empty list gives 0.
        devicesCountFlow = hub6devicesFlow.map { it.size }
    }

    interface Factory : ViewModelAssistedFactory<DevicesViewModel>

}
