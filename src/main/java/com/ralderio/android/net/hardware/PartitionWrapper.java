/*
 * Gson model of a list of partitions, and a missing "rows" key leaves the list null rather than
 * empty, so callers check before iterating.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List response: "rows" holds the partitions and "count" their count.
 */
@SuppressWarnings("unused")
public class PartitionWrapper {

    /**
     * Boxed, so an absent "count" reads as null, not zero.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("rows")
    @Expose
    private List<Partition> partitions = null;

    public Integer getCount() {
        return count;
    }

    public List<Partition> getPartitions() {
        return partitions;
    }
}
