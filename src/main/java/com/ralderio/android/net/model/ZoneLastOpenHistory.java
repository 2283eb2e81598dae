package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ties a partition id and a zone id to an update_time. All three are boxed Integers, so each is
 * null when its key is absent from the JSON.
 */
@SuppressWarnings("unused")
public class ZoneLastOpenHistory {
    @Expose
    @SerializedName("partition_id")
    private Integer partitionId;
    @Expose
    @SerializedName("zone_id")
    private Integer zoneId;
    @Expose
    @SerializedName("update_time")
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
