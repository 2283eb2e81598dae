/*
 * Gson model of a heartbeat reply pairing a hardware id with a response_time value. Both are boxed
 * Integers and stay null when the server omits them, so unboxing them directly can throw.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class HeartbeatResponse {
    @Expose
    @SerializedName("hardware_id")
    private Integer hardwareId;
    @Expose
    @SerializedName("response_time")
    private Integer responseTime;

    public Integer getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(Integer hardwareId) {
        this.hardwareId = hardwareId;
    }

    public Integer getResponseTime() {
        return responseTime;
    }

    public void setResponseTime(Integer responseTime) {
        this.responseTime = responseTime;
    }
}
