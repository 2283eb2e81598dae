package com.ralderio.android.app.alarm.data

import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for [AlarmRecord] and [AlarmEvent] storage
 */
interface AlarmDao {

    /**
     * Emits null while the property has no stored record.
     */
    fun findAlarmRecord(propertyId: Int): Flow<AlarmRecord?>

    suspend fun addAlarmRecord(record: AlarmRecord)

    /**
     * restored defaults to false.
     */
    fun findAlarmEvents(recordId: Int, restored: Boolean = false): Flow<List<AlarmEvent>>

    suspend fun addAlarmEvents(events: List<AlarmEvent>)

}
