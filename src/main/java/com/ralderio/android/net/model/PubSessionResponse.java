/*
 * Gson model of a public-session reply that carries only the server's current_time as an Integer,
 * which is null when absent.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PubSessionResponse {
    @Expose
    @SerializedName("current_time")
    private Integer currentTime;

    public Integer getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(Integer currentTime) {
        this.currentTime = currentTime;
    }
}
