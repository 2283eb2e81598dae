package com.ralderio.android.app.alarm

import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmRecord
import kotlinx.coroutines.flow.Flow

/**
 * API for accessing alarm data.
 */
interface Alarms {

    /**
     * Gets an alarm record created on a specific property.
     */
    fun findAlarmRecord(propertyId: Int): Flow<AlarmRecord?>

    /**
     * Gets the alarm records created on a list of properties.
     */
    fun findAlarmRecords(propertyIds: List<Int>): Flow<List<AlarmRecord>>

    /**
     * Gets a list of alarm events for a particular [recordId].
     */
    fun listAlarmEvents(recordId: Int): Flow<List<AlarmEvent>>

    /**
     * Gets a list of alarm activities associated with a particular [recordId].
     */
    fun listAlarmActions(recordId: Int): Flow<List<AlarmAction>>

    /**
     * Gets a list of the current user's alarm activities associated
     * with a particular list of [recordIds].
     */
    fun listMyAlarmActions(recordIds: List<Int>): Flow<List<AlarmAction>>

    /**
     * Responds to an alarm with the given [alarmAction].
     */
    suspend fun createAlarmAction(alarmAction: AlarmAction): AlarmAction?

    /**
     * Restores a previously canceled alarm.
     */
    suspend fun restoreAlarm(recordId: Int, passcode: String)
}
