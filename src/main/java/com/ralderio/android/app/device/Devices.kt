package com.ralderio.android.app.device

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import kotlinx.coroutines.flow.Flow

/**
 * listDevicesFlow is the Flow form; listDevices returns one list for the same property.
 */
interface Devices {
    /**
     * Returns flow of the device list of property.
     *
     * @param propertyId [Int] property id
     * @return [Flow] flow of [List] of [PropertyDevice] property devices
     */
    fun listDevicesFlow(propertyId: Int): Flow<List<PropertyDevice>>

    /**
     * Returns list of property devices.
     *
     * @param propertyId [Int] property id
     * @return [List] of PropertyDevice
     */
    suspend fun listDevices(propertyId: Int): List<PropertyDevice>

    /**
     * Returns list of all property devices.
     *
     * @return [List] of PropertyDevice
     */
    suspend fun listAllDevices(): List<PropertyDevice>

    /**
     * Returns PropertyHUB6Device
     *
     * @param propertyId [Int] property id
     * @param serial [String] serial number of HUB6
     * @param activationCode [String] hardware activation code of HUB6
     * @return [PropertyHUB6Device]
     */
    suspend fun registerDevice(propertyId: Int, serial: String, activationCode: String): PropertyHUB6Device

    /**
     * Takes only the device id; unlike the other calls, no property id is passed.
     */
    suspend fun removeDevice(deviceId: Int)

    /**
     * Adds Ecobee devices to property.
     *
     * @param propertyId [Int] property id
     * @param devices [List] of [PropertyEcobeeDevice] devices
     */
    suspend fun addEcobeeDevices(propertyId: Int, devices: List<PropertyEcobeeDevice>)
}
