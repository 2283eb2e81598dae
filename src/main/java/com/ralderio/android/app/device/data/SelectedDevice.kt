/*
 * Declares an empty sealed class and the device-type tags the DAO stores.
 */
package com.ralderio.android.app.device.data

sealed class SelectedDevice

const val HUB6DEVICE = "hub6"
const val ECOBEEDEVICE = "ecobee"
