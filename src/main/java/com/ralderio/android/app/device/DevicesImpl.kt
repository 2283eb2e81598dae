/*
 * A singleton implementation of Devices that forwards each call to PropertyDeviceDataSource. It
 * adds only a type check on the device returned by registration.
 */
package com.ralderio.android.app.device

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyDeviceDataSource
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@Singleton
class DevicesImpl @Inject constructor(
    private val deviceDataSource: PropertyDeviceDataSource
) : Devices {

    override suspend fun listAllDevices(): List<PropertyDevice> {
        return deviceDataSource.listAllDevices()
    }

    override fun listDevicesFlow(propertyId: Int): Flow<List<PropertyDevice>> {
        return deviceDataSource.listDevicesFlow(propertyId)
    }

    override suspend fun listDevices(propertyId: Int): List<PropertyDevice> {
        return deviceDataSource.listDevices(propertyId)
    }

    /**
     * Removal is carried out by the data source's deleteDevice call.
     */
    override suspend fun removeDevice(deviceId: Int) {
        deviceDataSource.deleteDevice(deviceId)
    }

    override suspend fun registerDevice(
        propertyId: Int,
        serial: String,
        activationCode: String
    ): PropertyHUB6Device {
        // coroutineScope returns only after all work started inside it has finished, and it
        // rethrows any failure from that work.
        return coroutineScope {
            val device = deviceDataSource.registerDevice(propertyId, serial, activationCode)
            // check throws IllegalStateException if the data source returns any device other than
            // a PropertyHUB6Device, so callers get either that type or an exception.
            check(device is PropertyHUB6Device)
            device
        }
    }

    override suspend fun addEcobeeDevices(propertyId: Int, devices: List<PropertyEcobeeDevice>) {
        deviceDataSource.addEcobeeDevices(propertyId, devices)
    }

}
