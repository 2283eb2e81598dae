package com.ralderio.android.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ralderio.android.net.hardware.Log

@Dao
interface LogDao {
    /**
     * Newest first, by logId.
     */
    @Query(value = "SELECT * FROM log WHERE hardwareId = :hardwareId ORDER BY logId DESC")
    fun findLogs(hardwareId: Int): DataSource.Factory<Int, Log>

    /**
     * "after" means older here: only logIds strictly below the given one, still in descending
     * order.
     */
    @Query(value = "SELECT * FROM log WHERE hardwareId = :hardwareId AND logId < :after ORDER BY logId DESC")
    fun findLogsAfter(hardwareId: Int, after: Long): DataSource.Factory<Int, Log>

    /**
     * Rows that conflict are replaced rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLogs(logs: List<Log>)

    @Query(value = "DELETE FROM log WHERE hardwareId = :hardwareId")
    fun deleteLogs(hardwareId: Int)
}
