/*
 * Declares the Room database holding the custom_zone_type table at schema version 3 and hands out
 * one process-wide instance of it.
 */
package com.ralderio.android.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralderio.android.net.model.CustomZoneType;

@Database(entities = {CustomZoneType.class}, version = 3, exportSchema = false)
public abstract class CustomZoneTypeDb extends RoomDatabase {
    private static CustomZoneTypeDb INSTANCE;

    // Synchronized so that concurrent first calls build only one database. The application context
    // keeps the singleton from holding an Activity. Opening a file at version 1 or 2 drops and
    // recreates its tables instead of migrating them.
    public static synchronized CustomZoneTypeDb getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), CustomZoneTypeDb.class, "custom_zone_type.db")
                    .fallbackToDestructiveMigrationFrom(1, 2)
                    .build();
        }
        return INSTANCE;
    }

    public abstract CustomZoneTypeDao getCustomZoneTypeDao();
}
