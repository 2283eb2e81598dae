package com.ralderio.android.app.alarm.data

import androidx.room.RoomDatabase

/**
 * Room generates the subclass that implements alarmDao.
 */
abstract class AlarmDB : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
}
