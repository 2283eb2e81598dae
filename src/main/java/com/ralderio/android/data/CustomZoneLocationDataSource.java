/*
 * Stores user-entered custom zone names in CustomZoneNameDb. Reads come straight from the DAO's
 * LiveData. Writes are handed to an IO executor, so the insert does not run on the calling thread.
 * There is one instance per user id.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ralderio.android.db.CustomZoneNameDb;
import com.ralderio.android.net.model.CustomZoneName;

import java.util.List;
import java.util.concurrent.Executor;

public class CustomZoneLocationDataSource {
    private final CustomZoneNameDb mCustomZoneNameDb;
    private final Executor mIOExecutor;

    private final String mUserId;

    private static CustomZoneLocationDataSource INSTANCE;

    public static CustomZoneLocationDataSource getInstance(@NonNull Executor ioExecutor,
                                                           @NonNull CustomZoneNameDb zoneNameDb,
                                                           String userId) {
        // userId must be non-null. A new id builds a new instance with the executor and database
        // passed in this call.
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            INSTANCE = new CustomZoneLocationDataSource(ioExecutor, zoneNameDb, userId);
        }

        return INSTANCE;
    }

    private CustomZoneLocationDataSource(Executor ioExecutor, CustomZoneNameDb customZoneNameDb, String userId) {
        mIOExecutor = ioExecutor;
        mCustomZoneNameDb = customZoneNameDb;
        mUserId = userId;
    }

    public LiveData<List<CustomZoneName>> getCustomZoneNameObservable() {
        // Nothing is cached here; each call returns whatever the DAO's getAll produces.
        return mCustomZoneNameDb.getCustomZoneNameDao().getAll();
    }

    @MainThread
    public synchronized void addZoneName(String zoneName) {
        // Only the custom name is set on the new entity. The insert runs later on the executor, so
        // this method returns before the row exists.
        final CustomZoneName customZoneName = new CustomZoneName();
        customZoneName.setCustomName(zoneName);
        mIOExecutor.execute(() -> mCustomZoneNameDb.getCustomZoneNameDao().addZoneName(customZoneName));
    }
}
