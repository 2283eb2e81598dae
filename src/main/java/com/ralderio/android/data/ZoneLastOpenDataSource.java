/*
 * Gives, for the chosen partition, a map from zone id to last-open time, read from a local DAO and
 * filled from the server. The partition id set by refreshZoneOpenHistories picks the DAO query
 * through switchMap, and each result is turned into a SparseIntArray. Server results and single
 * zone updates are written through the DAO on one background executor. The instance is cached for
 * each user, and a user change shuts down the old executor.
 */
package com.ralderio.android.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import android.util.SparseIntArray;

import com.ralderio.android.db.ZoneLastOpenHistoryDao;
import com.ralderio.android.net.HardwareService2;
import com.ralderio.android.net.ResponseCallback;
import com.ralderio.android.net.hardware.Zone;
import com.ralderio.android.net.model.ZoneLastOpenHistory;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ZoneLastOpenDataSource {

    private static ZoneLastOpenDataSource INSTANCE;

    private final HardwareService2 mHardwareService;
    private final ZoneLastOpenHistoryDao mZoneLastOpenHistoryDao;
    private final LiveData<SparseIntArray> mZoneOpenHistoriesLiveData;
    /**
     * Used only as a holder for the current partition id; it has no added sources. Changing it
     * swaps which DAO query feeds the map.
     */
    private final MediatorLiveData<Integer> mPartitionIdCache = new MediatorLiveData<>();
    private final Executor mIOExecutor;
    private final String mUserId;

    public synchronized static ZoneLastOpenDataSource getInstance(HardwareService2 hardwareService,
                                                                  ZoneLastOpenHistoryDao zoneOpenDao,
                                                                  @NonNull String userId) {
        if (INSTANCE == null || !userId.equals(INSTANCE.mUserId)) {
            // shutdown lets tasks already queued finish but refuses new ones, so the old
            // instance's later writes are skipped by the check in updateZoneOpenHistory.
            if (INSTANCE != null && INSTANCE.mIOExecutor instanceof ExecutorService) {
                ((ExecutorService) INSTANCE.mIOExecutor).shutdown();
            }
            INSTANCE = new ZoneLastOpenDataSource(hardwareService, zoneOpenDao,
                    Executors.newSingleThreadExecutor(), userId);
        }
        return INSTANCE;
    }

    private ZoneLastOpenDataSource(HardwareService2 hardwareService,
                                   ZoneLastOpenHistoryDao zoneOpenDao,
                                   Executor ioExecutor, String userId) {
        mHardwareService = hardwareService;
        mZoneLastOpenHistoryDao = zoneOpenDao;
        mIOExecutor = ioExecutor;
        mUserId = userId;

        LiveData<List<ZoneLastOpenHistory>> zoneLastOpenDaoHistory
                = Transformations.switchMap(mPartitionIdCache, partitionId -> {
            // A null partition gives a LiveData holding null, which the map below turns into a
            // null array.
            if (partitionId == null) {
                MutableLiveData<List<ZoneLastOpenHistory>> emptyData = new MutableLiveData<>();
                emptyData.setValue(null);
                return emptyData;
            } else {
                return zoneOpenDao.getZoneLastOpenHistories(partitionId);
            }
        });

        mZoneOpenHistoriesLiveData = Transformations.map(zoneLastOpenDaoHistory,
                lastOpenHistories -> {
                    SparseIntArray zoneOpenTimestamps = null;
                    // A null or empty list yields null, not an empty array. For histories (zone 4,
                    // time 100) and (zone 9, time 250), the result is {4: 100, 9: 250}; for a
                    // repeated zone id, the later entry wins.
                    if (lastOpenHistories != null && lastOpenHistories.size() > 0) {
                        zoneOpenTimestamps = new SparseIntArray();

                        for (ZoneLastOpenHistory history : lastOpenHistories) {
                            zoneOpenTimestamps.put(history.getZoneId(), history.getUpdateTime());
                        }
                    }

                    return zoneOpenTimestamps;
                });
    }

    @MainThread
    @NonNull
    public LiveData<SparseIntArray> getZoneOpenHistories() {
        return mZoneOpenHistoriesLiveData;
    }

    @MainThread
    public void refreshZoneOpenHistories(int partitionId) {
        Integer partitionIdCacheValue = mPartitionIdCache.getValue();
        // Setting the same id again is skipped, so switchMap does not swap the DAO query again
        // needlessly.
        if (partitionIdCacheValue == null || partitionId != partitionIdCacheValue) {
            // refresh the livedata observers on ZoneOpenHistoryDao.
            mPartitionIdCache.setValue(partitionId);
        }

        // The server results are written through the DAO, which the query selected above reads
        // from. Failures are not handled here.
        mHardwareService.getZoneOpenHistories(partitionId)
                .enqueue(new ResponseCallback<List<ZoneLastOpenHistory>>() {
            @Override
            public void onSuccess(int responseCode, @NonNull List<ZoneLastOpenHistory> zoneOpenHistories) {
                updateZoneOpenHistory(zoneOpenHistories.toArray(
                        new ZoneLastOpenHistory[zoneOpenHistories.size()]));
            }
        });
    }

    public void updateZone(@NonNull Zone zone) {
        ZoneLastOpenHistory lastOpenHistory = new ZoneLastOpenHistory();
        lastOpenHistory.setPartitionId(zone.getPartitionId());
        lastOpenHistory.setZoneId(zone.getId());
        // The sync time is cast to int because the history stores its time as an int.
        lastOpenHistory.setUpdateTime((int) zone.getLastSyncTime());
        updateZoneOpenHistory(lastOpenHistory);
    }

    private void updateZoneOpenHistory(ZoneLastOpenHistory... lastOpenHistories) {
        // An executor that has been shut down would reject the task, so the write is dropped
        // instead.
        if (mIOExecutor instanceof ExecutorService && ((ExecutorService) mIOExecutor).isShutdown()) {
            return;
        }
        if (lastOpenHistories != null) {
            // The getInstance path always uses a single-thread executor, so batches are written in
            // submission order, off the caller's thread. Each row gets the create call and then
            // the update call, in that order.
            mIOExecutor.execute(() -> {
                for (ZoneLastOpenHistory lastOpenHistory : lastOpenHistories) {
                    mZoneLastOpenHistoryDao.createZoneLastOpenHistory(lastOpenHistory);
                    mZoneLastOpenHistoryDao.updateZoneLastOpenHistory(
                            lastOpenHistory.getPartitionId(), lastOpenHistory.getZoneId(),
                            lastOpenHistory.getUpdateTime());
                }
            });
        }
    }
}
