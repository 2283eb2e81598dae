/*
 * Room queries and inserts for alarm records and events. Reads return Flows that emit again when
 * the queried tables change.
 */
package com.ralderio.android.app.alarm.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for [AlarmRecord] and [AlarmEvent] storage
 */
@Dao
interface AlarmDao {

    /**
     * Emits the record with the highest id for the property, or null when none exists.
     */
    @Query("SELECT * FROM alarm_records WHERE property_id = :propertyId ORDER BY id DESC LIMIT 1")
    fun findAlarmRecord(propertyId: Int): Flow<AlarmRecord?>

    /**
     * REPLACE overwrites a row with the same primary key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAlarmRecord(record: AlarmRecord)

    @Query("SELECT * FROM alarm_events WHERE record_id = :recordId AND restored = :restored")
    fun findAlarmEvents(recordId: Int, restored: Boolean = false): Flow<List<AlarmEvent>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAlarmEvents(events: List<AlarmEvent>)

}
