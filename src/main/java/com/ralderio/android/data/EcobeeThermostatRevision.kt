/*
 * Room row caching one ecobee thermostat's revision strings. Rows are keyed by thermostat id and
 * partition id together and carry an expiry in epoch seconds.
 */
package com.ralderio.android.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ralderio.android.ecobee.thermostat.ThermostatRevision
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@Entity(
    tableName = "ecobee_revisions", primaryKeys = ["id", "partition_id"]
)
/**
 * expiresAt defaults to creation time plus three minutes. A row built at epoch second 1000 expires
 * at 1180, and the DAO searches skip it after that second.
 */
data class EcobeeThermostatRevision(
    val id: String,
    @ColumnInfo(name = "partition_id") val partitionId: Int,
    val name: String,
    val connected: Boolean,
    @ColumnInfo(name = "setting_revision") val settingRevision: String,
    @ColumnInfo(name = "alert_revision") val alertRevision: String,
    @ColumnInfo(name = "runtime_revision") val runtimeRevision: String,
    @ColumnInfo(name = "expires_at") val expiresAt: Long = Instant.now().plus(3L, ChronoUnit.MINUTES).epochSecond
) {
    /**
     * Drops partitionId and expiresAt, which are only needed for caching.
     */
    fun toThermostatRevision(): ThermostatRevision = ThermostatRevision(id, name, connected, settingRevision, alertRevision, runtimeRevision)
}
