/*
 * Gathers a property's devices and keeps the local HUB6 cache in step with the network. HUB6
 * devices are fetched from the network and written into their database source, while Ecobee
 * devices are read and stored only through their database source. The live flow merges cached HUB6
 * rows with a one-shot network refresh and joins them with the Ecobee rows. Deletes and
 * registrations call the network first and touch the cache only once that call returns.
 */
package com.ralderio.android.app.device.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class PropertyDeviceDataSource @Inject constructor(
        private val propertyHUB6DeviceNetworkDataSource: PropertyHUB6DeviceNetworkDataSource,
        private val propertyHUB6DeviceDbDataSource: PropertyHUB6DeviceDbDataSource,
        private val propertyEcobeeDeviceDbDataSource: PropertyEcobeeDeviceDbDataSource
) {

    /**
     * Reads straight from the network, and the result is not written to the cache.
     */
    suspend fun listAllDevices(): List<PropertyDevice> = propertyHUB6DeviceNetworkDataSource.listAllDevices()

    fun listDevicesFlow(propertyId: Int): Flow<List<PropertyDevice>> {

        // Network refresh; failures are ignored so the cached devices still come through
        val h6DevicesFlow = flow {
            emit(listDevices(propertyId))
        }.catch {}

        // flattenMerge runs the cached and network flows together, and combine waits for both
        // sides before emitting HUB6 devices followed by Ecobee ones. For example, 2 cached HUB6
        // rows and 1 Ecobee row emit 3 devices, and a network answer of 3 HUB6 devices then emits
        // 4.
        return combine(flowOf(propertyHUB6DeviceDbDataSource.listDevices(propertyId), h6DevicesFlow).flattenMerge(), propertyEcobeeDeviceDbDataSource.listDevices(propertyId)) { h6Devices, ecoDevices ->
            h6Devices + ecoDevices
        }
    }

    suspend fun listDevices(propertyId: Int): List<PropertyDevice> {

        // If this throws, nothing is cached and the exception reaches the caller.
        val h6Devices = propertyHUB6DeviceNetworkDataSource.listDevices(propertyId)

        propertyHUB6DeviceDbDataSource.addDevices(propertyId, h6Devices)

        return h6Devices
    }

    suspend fun deleteDevice(deviceId: Int): Unit =
            coroutineScope {
                // The network delete comes first, so a failure there leaves the cached row in
                // place.
                propertyHUB6DeviceNetworkDataSource.deleteDevice(deviceId)
                propertyHUB6DeviceDbDataSource.deleteDevice(deviceId)
            }

    suspend fun registerDevice(propertyId: Int, serial: String, activationCode: String): PropertyDevice =
            coroutineScope {
                // The registered device is cached and also returned to the caller.
                propertyHUB6DeviceNetworkDataSource.registerDevice(propertyId, serial, activationCode).also {
                    propertyHUB6DeviceDbDataSource.addDevice(it)
                }
            }

    suspend fun addEcobeeDevices(propertyId: Int, devices:List<PropertyEcobeeDevice>) {
        // Ecobee devices are only stored locally, with no network call.
        propertyEcobeeDeviceDbDataSource.addDevices(propertyId, devices)
    }
}
