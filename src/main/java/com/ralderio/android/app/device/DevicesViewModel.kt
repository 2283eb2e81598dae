/*
 * Builds the state of the device list for one property, whose id is read from saved state, and
 * passes data access to six injected implementations. The property's stored devices are split by
 * type. HUB6 devices are joined with partition and hardware streams, and ecobee devices with
 * thermostats looked up by device id. Each result is sorted and exposed as LiveData on
 * viewModelScope. At construction a coroutine also registers the thermostats reachable through the
 * property's ecobee access token.
 */
package com.ralderio.android.app.device

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralderio.android.UserIdLazy
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.data.SelectedEcobeeDevice
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.app.ecobee.EcobeeImpl
import com.ralderio.android.app.ecobee.IEcobee
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.hardware.HardwaresImpl
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.app.partition.PartitionsImpl
import com.ralderio.android.app.property.Properties
import com.ralderio.android.app.property.PropertiesImpl
import com.ralderio.android.app.property.SelectDevice
import com.ralderio.android.app.property.SelectDeviceImpl
import com.ralderio.android.require
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class DevicesViewModel
@AssistedInject
internal constructor (
    application: Application,
    @Assisted private val handle: SavedStateHandle,

    devicesImpl: DevicesImpl,
    partitionsImpl: PartitionsImpl,
    hardwaresImpl: HardwaresImpl,
    selectDeviceImpl: SelectDeviceImpl,
    propertiesImpl: PropertiesImpl,
    ecobeeImpl: EcobeeImpl) : AndroidViewModel(application),
    Devices by devicesImpl,
    Partitions by partitionsImpl,
    Hardwares by hardwaresImpl,
    Properties by propertiesImpl,
    SelectDevice by selectDeviceImpl,
    IEcobee by ecobeeImpl {

    private val userId by UserIdLazy { application }

    internal val propertyId = handle.require<Int>("propertyId")

    // Role of the current user in this property, exposed as LiveData so the flow is collected only
    // while it is observed.
    internal val role = findRole(propertyId, userId)
        .asLiveData()

    private val partitions = partitionsLiveData()
        .asFlow()

    private val hardwares = hardwaresLiveData()
        .asFlow()

    private val devices = listDevicesFlow(propertyId)

    private val hub6Devices = devices.map { it.filterIsInstance<PropertyHUB6Device>() }

    // Sorted by partition id. A new list passes only if its size or a partition id at some
    // position differs. For example, [1, 2] followed by [1, 2] with other hardware is dropped,
    // while [1, 3] is emitted.
    private val hub6DevicesFlow = listPartitionHardwares2(hub6Devices, partitions, hardwares)
        .map { partitionHardwares -> partitionHardwares.sortedBy { it.requirePartition().id} }
        .distinctUntilChanged { old, new -> old.size == new.size
                && old.indices.all { old[it].requirePartition().id == new[it].requirePartition().id }
        }

    internal val hub6DevicesLiveData = hub6DevicesFlow.asLiveData(viewModelScope.coroutineContext)

    private val ecobeeDevices = devices
        .map { it.filterIsInstance<PropertyEcobeeDevice>() }
        .distinctUntilChanged { old, new -> old.size == new.size && old.indices.all {
            // Devices are compared as (propertyId, deviceId) pairs in order, so a reordered or
            // resized list counts as a change and starts a new thermostat lookup.
            old[it].propertyId == new[it].propertyId && old[it].deviceId == new[it].deviceId
        } }

    // flatMapLatest cancels the lookup for an older id list when a new one arrives, so only
    // results for the current id list are emitted.
    private val thermostats = ecobeeDevices
        .map { findThermostats(it.map(PropertyEcobeeDevice::deviceId)) }
        .flatMapLatest { it }
        .distinctUntilChanged { old, new -> old.size == new.size && old.indices.all {
            // Only thermostat ids are compared, in order, so a list whose ids all match the
            // previous one is not emitted again.
            old[it].id == new[it].id
        } }

    // Pairs ecobee devices with their thermostats, sorts by thermostat id and drops lists whose
    // ids match the previous list position by position.
    private val ecobeeThermostats = listEcobeeThermostats(ecobeeDevices, thermostats)
        .map { thermostats -> thermostats.sortedBy { it.requireThermostat().id } }
        .distinctUntilChanged { old, new -> old.size == new.size
                && old.indices.all { old[it].requireThermostat().id == new[it].requireThermostat().id } }

    internal val ecobeeDevicesLiveData = ecobeeThermostats.asLiveData(viewModelScope.coroutineContext)

    init {
        // Registers the thermostats reachable with the property's ecobee access token as devices
        viewModelScope.launch {
            // Each new token value cancels the previous lookup. A null token maps to a single
            // null, which the collector ignores. Any upstream exception is caught and ends
            // collection without being rethrown.
            findAccessToken(propertyId)
                .flatMapLatest { token ->
                    if (token != null) {
                        findThermostats(token, propertyId)
                    }
                    else {
                        flowOf(null)
                    }
                }
                .catch { }
                .collect { maybe ->
                    if (maybe != null) {
                        // Null thermostat entries are dropped, and each remaining thermostat id
                        // becomes a device of this property. An empty list still calls
                        // addEcobeeDevices.
                        addEcobeeDevices(propertyId, maybe.filterNotNull().map { PropertyEcobeeDevice(propertyId = propertyId, deviceId = it.id) })
                    }
                }
        }
    }

    internal suspend fun selectDevice(device: PropertyDevice) {
        // The when has no else branch, so it compiles only while these two types cover every
        // PropertyDevice. An ecobee selection uses the id of the attached thermostat.
        selectDevice(
            ownerId = userId,
            propertyId = propertyId,
            selectedDevice = when (device) {
                is PropertyHUB6Device -> SelectedHUB6Device(
                    userId,
                    propertyId,
                    hardwareId = device.requireHardware().id,
                    partitionId = device.requirePartition().id
                )
                is PropertyEcobeeDevice -> SelectedEcobeeDevice(userId, propertyId, deviceId = device.requireThermostat().id)
            }
        )
    }

    // Assisted factory that supplies the SavedStateHandle at creation, while the remaining
    // constructor arguments are injected.
    @AssistedInject.Factory
    interface Factory : ViewModelAssistedFactory<DevicesViewModel>
}
