/*
 * Gson model of a list of logs, and a missing "rows" key leaves the list null, not empty, so check
 * it before iterating.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List response: "rows" holds the logs and "count" their count.
 */
@SuppressWarnings("unused")
public class LogWrapper {

    /**
     * Boxed, so it is null when the key is absent.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("rows")
    @Expose
    private List<Log> logs = null;

    public Integer getCount() {
        return count;
    }

    public List<Log> getLogs() {
        return logs;
    }
}
