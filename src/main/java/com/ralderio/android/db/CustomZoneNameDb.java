/*
 * Declares the Room database that holds both custom name tables and hands out one shared instance
 * of it.
 */
package com.ralderio.android.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralderio.android.net.model.CustomRoomName;
import com.ralderio.android.net.model.CustomZoneName;

/**
 * Version 1 held only custom_zone_names, read by the old setup screens; custom_room_name came with
 * version 2.
 */
@Database(entities = {CustomZoneName.class, CustomRoomName.class}, version = 2, exportSchema = false)
public abstract class CustomZoneNameDb extends RoomDatabase {
    private static CustomZoneNameDb INSTANCE;

    // synchronized stops concurrent first calls from building two databases, and the application
    // context is used so the instance does not keep the caller's context.
    public static synchronized CustomZoneNameDb getInstance(Context context) {
        if (INSTANCE == null) {
            // Opening a version-1 file drops and recreates the tables instead of requiring a
            // migration.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), CustomZoneNameDb.class, "custom_zone_name.db")
                    .fallbackToDestructiveMigrationFrom(1)
                    .build();
        }
        return INSTANCE;
    }

    public abstract CustomZoneNameDao getCustomZoneNameDao();

    public abstract CustomRoomNameDao getCustomRoomNameDao();
}
