/*
 * Narrows a property's device list to its ecobee devices, keeping the property id.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyEcobeeDevice

fun Pair<Int, List<PropertyDevice>>.ecobeeDevicesOf() = propertyId() to data().filterIsInstance<PropertyEcobeeDevice>()
