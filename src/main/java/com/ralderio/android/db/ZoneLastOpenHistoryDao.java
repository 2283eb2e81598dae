/*
 * Declares the queries over zone_last_open_histories: observe all rows of one partition as
 * LiveData, insert a row unless its key already exists, and set the update time of one zone.
 */
package com.ralderio.android.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ralderio.android.net.model.ZoneLastOpenHistory;

import java.util.List;

@Dao
public interface ZoneLastOpenHistoryDao {

    @Query("SELECT * FROM zone_last_open_histories WHERE partition_id = :partitionId")
    LiveData<List<ZoneLastOpenHistory>> getZoneLastOpenHistories(int partitionId);

    /**
     * A zone already stored is left as it is; updateZoneLastOpenHistory then sets its time.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void createZoneLastOpenHistory(ZoneLastOpenHistory history);

    /**
     * Changes at most one row, because partition_id and zone_id together form the key. If no row
     * matches, nothing changes.
     */
    @Query("UPDATE zone_last_open_histories SET update_time = :updateTime WHERE partition_id = :partitionId AND zone_id = :zoneId")
    void updateZoneLastOpenHistory(int partitionId, int zoneId, int updateTime);
}
