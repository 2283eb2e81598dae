/*
 * Pairs a string with a property's device list, dropping the property id.
 */
package com.ralderio.android.app.home

import com.ralderio.android.app.device.data.PropertyDevice

infix fun String.pairWithDevices(dd: Pair<Int, List<PropertyDevice>>) = this to dd.data()
