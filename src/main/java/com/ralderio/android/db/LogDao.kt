/*
 * Room queries over stored hardware logs, limited to a fixed set of event kinds and exposed as
 * paging DataSource factories. LOG_EVENTS is spliced into both selects, so the full view and the
 * time-limited view match the same events.
 */
package com.ralderio.android.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.hardware.Log

/**
 * SQL filter text inlined into queries. It must stay in parentheses where it is used, because its
 * top-level ORs would otherwise bind looser than the hardware_id AND and pull in rows from other
 * hardware. LIKE without a wildcard matches the whole value only.
 */
private const val LOG_EVENTS = "((update_name = 'f_key' or update_name = 'a_key' or update_name = 'p_key' or update_name = 'aux_input') AND update_value = 'activated')" +
    " OR (update_name = 'duress' AND update_value = '0000') OR (update_name = 'Online') OR (update_name = 'Offline')" +
    " OR (update_name = 'partition_status' AND (update_value LIKE 'armed away%' OR update_value = 'in alarm' OR update_value LIKE 'armed stay%'))" +
    " OR (update_name = 'partition_arm_status' AND update_value LIKE 'opening user%')" +
    " OR (update_name = 'partition_arm_status' AND update_value LIKE 'opening special')" +
    " OR (update_name = 'zone_alarm')"

@Dao
interface LogDao {
    /**
     * The listed events of one hardware, newest first by update_id.
     */
    @Query(value = "SELECT * FROM logs WHERE ($LOG_EVENTS) AND hardware_id = :hardwareId ORDER BY update_id DESC")
    fun findLogs(hardwareId: Int): DataSource.Factory<Int, Log>

    /**
     * The same events, only those whose device timestamp is at or after the given start time,
     * newest first by update_id.
     */
    @Query(value = "SELECT * FROM logs WHERE ($LOG_EVENTS) AND hardware_id = :hardwareId AND device_timestamp >= :after ORDER BY update_id DESC")
    fun findLogsAfter(hardwareId: Int, after: Long): DataSource.Factory<Int, Log>

    /**
     * This call does not suspend, so callers must run it off the main thread, and rows with a
     * clashing key are replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLogs(logs: List<Log>)

    /**
     * Removes all logs of one hardware, including event kinds the selects filter out.
     */
    @Query(value = "DELETE FROM logs WHERE hardware_id = :hardwareId")
    fun deleteLogs(hardwareId: Int)
}
