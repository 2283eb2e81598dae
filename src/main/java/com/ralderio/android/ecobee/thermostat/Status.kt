/*
 * Status code and message carried by a runtime report.
 */
package com.ralderio.android.ecobee.thermostat

data class Status(val code: Int, val message: String)
