/*
 * Answers registration questions for a hardware serial by matching it to an entry from
 * findHardwares and then checking that hardware's id against the device list or the partitions.
 * Class delegation forwards the Devices, Hardwares and Partitions interfaces to the injected
 * instances.
 */
package com.ralderio.android.app.safe.setup

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.device.Devices
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.app.hardware.Hardwares
import com.ralderio.android.app.partition.Partitions
import com.ralderio.android.net.hardware.Partition

class RegistrationImpl constructor(
    private val devices: Devices,
    private val hardwares: Hardwares,
    private val partitions: Partitions
) : Registration,
    Devices by devices,
    Hardwares by hardwares,
    Partitions by partitions {

    override suspend fun registered(serial: String): Boolean {
        return try {
            val hardwares = findHardwares()

            val hardwareId = hardwares.firstOrNull { it.serialNumber == serial }?.id
                ?: return false

            // Registered means some PropertyHUB6Device has a deviceId equal to the hardware's id;
            // for example, a serial matched to id 7 needs such a device with deviceId 7.
            listAllDevices().any { it is PropertyHUB6Device && it.deviceId == hardwareId }
        } catch (e: HUB6APIRequestException) {
            // API failures are treated as "not registered"
            false
        }
    }

    /**
     * Unlike registered, this has no catch, so a HUB6APIRequestException reaches the caller; null
     * means either the serial or its partition was not found.
     */
    override suspend fun partition(serial: String): Partition? {
        val hardwares = findHardwares()

        val hardwareId = hardwares.firstOrNull { it.serialNumber == serial }?.id
            ?: return null

        return partitions().firstOrNull { it.hardwareId == hardwareId }
    }
}
