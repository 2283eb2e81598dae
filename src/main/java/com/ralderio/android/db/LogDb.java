/*
 * Room database for the Log entity at schema version 4, which gives callers its LogDao.
 */
package com.ralderio.android.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralderio.android.net.hardware.Log;

@Database(entities = {Log.class}, version = 4, exportSchema = false)
public abstract class LogDb extends RoomDatabase {
    public abstract LogDao getLogDao();
}
