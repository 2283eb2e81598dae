/*
 * A singleton that forwards each alarm record and event read or write to AlarmDao unchanged. Reads
 * return Room's Flows and inserts suspend.
 */
package com.ralderio.android.app.alarm.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AlarmDBDataSource @Inject internal constructor(private val alarmDao: AlarmDao) {
    internal fun findLatestAlarmRecord(propertyId: Int): Flow<AlarmRecord?> {
        return alarmDao.findAlarmRecord(propertyId)
    }

    internal suspend fun addAlarmRecord(alarmRecord: AlarmRecord) {
        return alarmDao.addAlarmRecord(alarmRecord)
    }

    /**
     * Uses the DAO's default restored = false, so restored events are never returned here.
     */
    internal fun findAlarmEvents(recordId: Int): Flow<List<AlarmEvent>> {
        return alarmDao.findAlarmEvents(recordId)
    }

    internal suspend fun addAlarmEvents(events: List<AlarmEvent>) {
        return alarmDao.addAlarmEvents(events)
    }
}
