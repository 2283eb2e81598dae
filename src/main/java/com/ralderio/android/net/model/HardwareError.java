package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only getters, so its values come from deserialization alone.
 */
@SuppressWarnings("unused")
public class HardwareError {
    @Expose
    @SerializedName("hardware_id")
    private Integer hardwareId;
    @Expose
    @SerializedName("error")
    private String error;

    public Integer getHardwareId() {
        return hardwareId;
    }

    public String getError() {
        return error;
    }
}
