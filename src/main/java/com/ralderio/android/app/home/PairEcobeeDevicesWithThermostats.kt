/*
 * Combines an ecobee-device pair and a thermostat pair, unchanged, into one nested pair.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.ecobee.thermostat.Thermostat

fun pairEcobeeDevicesWithThermostats(
    devices: Pair<Int, List<PropertyEcobeeDevice>>,
    tt: Pair<Int, List<Thermostat>>,
) = devices to tt
