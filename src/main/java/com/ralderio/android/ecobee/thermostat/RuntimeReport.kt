/*
 * Parses the first report's comma-separated rows into time and temperature points.
 */
package com.ralderio.android.ecobee.thermostat

data class RuntimeReport(
    val columns: String,
    val endDate: String,
    val endInterval: Int,
    val reportList: List<Report>,
    val sensorList: List<Any?>,
    val startDate: String,
    val startInterval: Int,
    val status: Status
) {
    fun temperatureReports(): List<TemperaturePoint> {
        // Rows whose third field is not a number are dropped.
        return reportList[0].rowList.mapNotNull { row ->
            val columns = row.split(",")
            val temp = columns[2].toFloatOrNull()
            if (temp != null) {
                // Time keeps the second field's first five characters, so "12:35:00" gives
                // "12:35".
                TemperaturePoint(columns[1].subSequence(0, 5).toString(), temp)
            } else {
                null
            }
        }
    }
}
