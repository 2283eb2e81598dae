/*
 * Sealed common parent, so one list can hold every kind of property device.
 */
package com.ralderio.android.app.device.data

sealed class PropertyDevice
