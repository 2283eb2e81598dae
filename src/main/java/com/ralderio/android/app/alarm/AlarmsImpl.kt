/*
 * Implements Alarms by passing each call straight to the injected AlarmDataSource.
 * findAlarmRecords is the only method that changes the stream: it drops upstream errors. The other
 * methods return the source's flows or results unchanged.
 */
package com.ralderio.android.app.alarm

import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.AlarmDataSource
import com.ralderio.android.app.alarm.data.AlarmEvent
import com.ralderio.android.app.alarm.data.AlarmRecord
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Alarm accessing implementation.
 */
class AlarmsImpl @Inject constructor(
    private val alarmDataSource: AlarmDataSource
) : Alarms {

    override fun findAlarmRecord(propertyId: Int): Flow<AlarmRecord?> =
        alarmDataSource.findAlarmRecord(propertyId)

    /**
     * An empty catch handler swallows any upstream error and ends the flow without emitting.
     * Collectors then get no further lists instead of an exception.
     */
    override fun findAlarmRecords(propertyIds: List<Int>): Flow<List<AlarmRecord>> =
        alarmDataSource.findAlarmRecords(propertyIds).catch {}

    override fun listAlarmEvents(recordId: Int): Flow<List<AlarmEvent>> =
        alarmDataSource.findAlarmEvents(recordId)

    override fun listAlarmActions(recordId: Int): Flow<List<AlarmAction>> =
        alarmDataSource.listAlarmActions(recordId)

    override fun listMyAlarmActions(recordIds: List<Int>): Flow<List<AlarmAction>> =
        alarmDataSource.listMyAlarmActions(recordIds)

    /**
     * The return type is inferred from the data source and must stay compatible with the
     * interface's AlarmAction?.
     */
    override suspend fun createAlarmAction(alarmAction: AlarmAction) =
        alarmDataSource.createAlarmAction(alarmAction)

    override suspend fun restoreAlarm(recordId: Int, passcode: String) {
        alarmDataSource.restoreAlarm(recordId, passcode)
    }
}
