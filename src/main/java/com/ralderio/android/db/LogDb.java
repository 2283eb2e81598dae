package com.ralderio.android.db;

import androidx.room.RoomDatabase;

/**
 * Room database whose only DAO here is LogDao, used for the logs table.
 */
public abstract class LogDb extends RoomDatabase {
    public abstract LogDao getLogDao();
}
