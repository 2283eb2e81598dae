/*
 * Room database over AlarmRecord and AlarmEvent at schema version 3, reached through alarmDao.
 */
package com.ralderio.android.app.alarm.data

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AlarmRecord::class, AlarmEvent::class], version = 3, exportSchema = false)
abstract class AlarmDB : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
}
