/*
 * Record of when a zone in a partition was last opened, used both as a Gson model and as a Room
 * entity in the zone_last_open_histories table. The JSON names and column names are identical, so
 * a parsed server row can be stored without remapping.
 */
package com.ralderio.android.net.model;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The composite key allows one row per partition and zone pair; inserting the same pair again
 * conflicts with the stored row unless the insert uses a replace strategy.
 */
@SuppressWarnings("unused")
@Entity(tableName = "zone_last_open_histories", primaryKeys = {"partition_id", "zone_id"})
public class ZoneLastOpenHistory {
    @Expose
    @SerializedName("partition_id")
    @ColumnInfo(name = "partition_id")
    @NonNull
    private Integer partitionId;
    @Expose
    @SerializedName("zone_id")
    @ColumnInfo(name = "zone_id")
    @NonNull
    private Integer zoneId;
    // Not part of the key, so it may be null, unlike partitionId and zoneId.
    @Expose
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    private Integer updateTime;

    public Integer getPartitionId() {
        return partitionId;
    }

    public void setPartitionId(Integer partitionId) {
        this.partitionId = partitionId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public Integer getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Integer updateTime) {
        this.updateTime = updateTime;
    }
}
