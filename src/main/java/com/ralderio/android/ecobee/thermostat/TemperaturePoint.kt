/*
 * One reading: a time label and its temperature, built from report rows.
 */
package com.ralderio.android.ecobee.thermostat

data class TemperaturePoint(val time: String, val temp: Float)
