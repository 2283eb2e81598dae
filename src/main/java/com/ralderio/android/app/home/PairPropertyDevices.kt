/*
 * Combines a HUB6-device pair and an ecobee-device pair, unchanged, into one nested pair.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyEcobeeDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

fun pairPropertyDevices(
    hub6Devices: Pair<Int, List<PropertyHUB6Device>>,
    ecobeeDevices: Pair<Int, List<PropertyEcobeeDevice>>,
) = hub6Devices to ecobeeDevices
