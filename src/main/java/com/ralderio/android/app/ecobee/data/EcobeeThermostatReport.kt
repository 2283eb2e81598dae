/*
 * Room entity for one report row, stored as raw comma-separated text together with the thermostat
 * it belongs to and its expiry time.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.ralderio.android.ecobee.thermostat.TemperaturePoint
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@Entity(tableName = "ecobee_reports", indices = [Index("thermostat_id")])
data class EcobeeThermostatReport(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "thermostat_id") val thermostatId: String,
    @ColumnInfo(name = "report_row") val reportRow: String,
    @ColumnInfo(name = "expires_at") val expiresAt: Long = Instant.now().plus(15, ChronoUnit.MINUTES).epochSecond
) {
    /**
     * Reads fields 1 and 2. For example, "d,12:30:00,71.5" gives "12:30" and 71.5. It throws if
     * there are fewer than three fields, field 1 is under five characters, or field 2 is not a
     * number.
     */
    fun toTemperaturePoint(): TemperaturePoint {
        val splitRow = reportRow.split(",")
        return TemperaturePoint(splitRow[1].subSequence(0, 5).toString(), splitRow[2].toFloat())
    }
}
