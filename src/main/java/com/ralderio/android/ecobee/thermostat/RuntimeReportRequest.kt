/*
 * Request body with columns, date range and thermostat selection.
 */
package com.ralderio.android.ecobee.thermostat

data class RuntimeReportRequest(val columns: String = "zoneAveTemp", val endDate: String, val selection: Selection, val startDate: String)
