/*
 * Keeps one selected device per owner and property in step with a given device list.
 * findSelectedDevice watches the stored selection type and switches to the matching HUB6 or Ecobee
 * selection query. It matches that selection against the property's devices and falls back to the
 * first device. It then writes the chosen device back through selectDevice, so a fallback is
 * stored too. Collectors get null only when the property has no devices.
 */
package com.ralderio.android.app.property

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.device.data.SelectedDevice
import com.ralderio.android.app.device.data.SelectedDeviceDao
import com.ralderio.android.app.device.data.SelectedEcobeeDevice
import com.ralderio.android.app.device.data.SelectedHUB6Device
import com.ralderio.android.utils.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

@Singleton
class SelectDeviceImpl
@Inject
constructor(
    private val selectedDeviceDao: SelectedDeviceDao,
) : SelectDevice {
    // Only HUB6 and Ecobee selections are stored, and null or any other type is ignored. ownerId
    // and propertyId are unused because the selection object carries its own.
    override suspend fun selectDevice(ownerId: Int, propertyId: Int, selectedDevice: SelectedDevice?) {
        when (selectedDevice) {
            is SelectedHUB6Device -> selectedDeviceDao.selectHUB6Device(selectedDevice)
            is SelectedEcobeeDevice -> selectedDeviceDao.selectEcobeeDevice(selectedDevice)
            else -> {
            }
        }
    }

    override fun findSelectedDevice(ownerId: Int, propertyId: Int, devices: List<PropertyDevice>): Flow<PropertyDevice?> {
        // The when covers both device kinds, so devices that belong to other properties are
        // dropped before any matching.
        val propertyDevices = devices.filter{device ->
            when(device){
                is PropertyHUB6Device -> device.propertyId == propertyId
                is PropertyEcobeeDevice -> device.propertyId == propertyId
            }
        }
        // flatMapLatest cancels the previous typed query whenever the stored device type changes.
        return selectedDeviceDao
            .findSelectedDeviceType(ownerId, propertyId)
            .flatMapLatest { selectedDevice ->
                if (selectedDevice == null) {
                    flowOf(null)
                } else {
                    when (selectedDevice.deviceType) {
                        "hub6" -> selectedDeviceDao.findSelectedHUB6Device(ownerId, propertyId)
                        "ecobee" -> selectedDeviceDao.findSelectedEcobeeDevice(ownerId, propertyId)
                        else -> {
                            // A stored type other than "hub6" or "ecobee" ends the returned flow
                            // with this exception.
                            throw IllegalArgumentException("unrecognized selected device type: ${selectedDevice.deviceType}")
                        }
                    }
                }
            }.distinctUntilChanged()
            .mapLatest { selectedDevice ->
                Log.d(javaClass.simpleName, "selected device: $selectedDevice, devices: $propertyDevices")

                // With no devices for this property, null is emitted and onEach stores nothing.
                if (propertyDevices.isEmpty()) return@mapLatest null

                // If nothing is stored yet, the first device is chosen here and then stored in
                // onEach.
                if (selectedDevice == null) return@mapLatest propertyDevices.first()
                val selectedDev: PropertyDevice? = when (selectedDevice) {
                    is SelectedHUB6Device -> {
                        // A HUB6 device matches only when both its hardware id and its partition
                        // id equal the stored ones.
                        propertyDevices.filterIsInstance<PropertyHUB6Device>().firstOrNull { device ->
                            device.requireHardware().id == selectedDevice.hardwareId && device.requirePartition().id == selectedDevice.partitionId
                        }
                    }

                    is SelectedEcobeeDevice -> {
                        propertyDevices.filterIsInstance<PropertyEcobeeDevice>().firstOrNull { device ->
                            device.requireThermostat().id == selectedDevice.deviceId
                        }
                    }
                }

                // A stale selection, such as one whose thermostat id is no longer listed, gives
                // null here and falls through to the first device.
                if (selectedDev != null) {
                    return@mapLatest selectedDev
                }
                propertyDevices.first()
            }
            .onEach { device ->
                if (device != null) {
                    // Storing the resolved device keeps a fallback choice. If the DAO then emits
                    // an equal selection again, distinctUntilChanged above drops it.
                    selectDevice(
                        ownerId, propertyId, when(device){
                            is PropertyHUB6Device -> SelectedHUB6Device(
                                ownerId = ownerId,
                                propertyId = propertyId,
                                hardwareId = device.requireHardware().id,
                                partitionId = device.requirePartition().id
                            )
                            is PropertyEcobeeDevice -> SelectedEcobeeDevice(
                                ownerId = ownerId,
                                propertyId = propertyId,
                                deviceId = device.requireThermostat().id
                            )
                        }
                    )
                }
            }
    }
}
