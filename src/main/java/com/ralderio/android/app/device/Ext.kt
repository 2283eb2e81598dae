/*
 * Joins property device lists with live thermostat, partition and hardware data, returning flows
 * of matched results. The ecobee function zips two flows, so each output pairs the next device
 * list with the next thermostat list. The two HUB6 functions combine three flows and re-emit from
 * the latest value of each whenever any flow emits. Both match partitions to devices by hardware
 * id and sort them by partition id.
 */
package com.ralderio.android.app.device

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device
import com.ralderio.android.ecobee.thermostat.Thermostat
import com.ralderio.android.net.hardware.Hardware
import com.ralderio.android.net.hardware.Partition
import com.ralderio.android.utils.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.zip

fun listEcobeeThermostats(
    devices: Flow<List<PropertyEcobeeDevice>>,
    thermostats: Flow<List<Thermostat>>
): Flow<List<PropertyEcobeeDevice>> = devices.zip(thermostats) { dev, thermo ->
    Log.d("ecobee", "devices: $dev, thermostats: $thermo")
    // Index thermostats by id so each device lookup is a map access; a repeated id keeps the last
    // thermostat.
    val ee = thermo.associate {
        it.id to it
    }

    // Devices with no thermostat of the same id are dropped, so a device with deviceId 5 and no
    // thermostat 5 is left out.
    dev.mapNotNull {
        val t = ee[it.deviceId]

        if (t != null) {
            it.copy(thermostat = t)
        } else {
            null
        }
    }
}

fun listPartitionHardwares(
    devices: Flow<List<PropertyHUB6Device>>,
    partitions: Flow<List<Partition>>,
    hardwares: Flow<List<Hardware>>
): Flow<List<Pair<Partition, Hardware>>> =
    combine(devices, partitions, hardwares) { dd, pp, hh ->
        Log.d("ListingPartitionsHardwares", "dd: ${dd.count()}, pp: ${pp.count()}, hh: ${hh.count()}")

        // With no devices nothing can match, so an empty list is emitted at once.
        if (dd.isEmpty()) {
            return@combine emptyList()
        } else {
            val deviceIds = dd.map {
                it.deviceId
            }.toSet()

            val hhs = hh.associateBy {
                it.id
            }

            // Keep only partitions whose hardwareId is one of the device ids, ordered by partition
            // id.
            val ppss = pp
                .filter {
                    deviceIds.contains(it.hardwareId)
                }
                .sortedBy {
                    it.id
                }

            // A partition whose hardware is not in the hardware list is dropped.
            ppss.mapNotNull {
                hhs.get(it.hardwareId)?.let { p ->
                    it to p
                }
            }
        }
    }

fun listPartitionHardwares2(
    devices: Flow<List<PropertyHUB6Device>>,
    partitions: Flow<List<Partition>>,
    hardwares: Flow<List<Hardware>>
): Flow<List<PropertyHUB6Device>> =
    combine(devices, partitions, hardwares) { dd, pp, hh ->
        Log.d("ListingPartitionsHardwares", "dd: ${dd.count()}, pp: ${pp.count()}, hh: ${hh.count()}")

        if (dd.isEmpty()) {
            return@combine emptyList()
        } else {
            val deviceIds = dd.map {
                it.deviceId
            }.toSet()

            val hhs = hh.associateBy {
                it.id
            }

            val ppss = pp
                .filter {
                    deviceIds.contains(it.hardwareId)
                }
                .sortedBy {
                    it.id
                }

            // One entry per partition of each device whose hardware is known
            dd.mapNotNull { d ->
                hhs[d.deviceId]?.let { w ->

                    ppss.filter {
                        it.hardwareId == d.deviceId
                    }.takeIf {
                        it.isNotEmpty()
                    }?.map {
                        d.copy(partition = it, hardware = w)
                    }
                }
            }.flatMap {
                it
            }
        }
    }
