/*
 * Declares a Room database whose only table is zone_last_open_histories, at schema version 1, and
 * hands out one instance per process.
 */
package com.ralderio.android.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralderio.android.net.model.ZoneLastOpenHistory;

@Database(entities = {ZoneLastOpenHistory.class}, version = 1, exportSchema = false)
public abstract class ZoneLastOpenDb extends RoomDatabase {
    private static ZoneLastOpenDb INSTANCE;

    // synchronized makes concurrent first calls build a single instance. The application context
    // is used so the database does not keep hold of a passed-in activity.
    public static synchronized ZoneLastOpenDb getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), ZoneLastOpenDb.class, "zone_last_open.db")
                    .build();
        }
        return INSTANCE;
    }

    public abstract ZoneLastOpenHistoryDao getZoneLastOpenHistoryDao();
}
