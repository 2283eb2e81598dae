/*
 * Narrows a property's device list to its HUB6 devices, keeping the property id.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice
import com.ralderio.android.app.device.data.PropertyHUB6Device

fun Pair<Int, List<PropertyDevice>>.hub6DevicesOf() = propertyId() to data().filterIsInstance<PropertyHUB6Device>()
