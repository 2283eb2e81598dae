/*
 * Gson model of a per-hardware error message from the server, with a transient flag so that only
 * one consumer acts on each error instance.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressWarnings("unused")
public class HardwareError {
    @Expose
    @SerializedName("hardware_id")
    private Integer hardwareId;
    @Expose
    @SerializedName("error")
    private String error;
    /**
     * transient keeps the flag out of Gson serialization, and AtomicBoolean lets compareAndSet
     * pick a single first caller even across threads.
     */
    private final transient AtomicBoolean mHandled = new AtomicBoolean(false);

    public Integer getHardwareId() {
        return hardwareId;
    }

    public String getError() {
        return error;
    }

    /**
     * Returns true only for the first caller, so an error is acted on once.
     */
    public boolean setHandled() {
        return mHandled.compareAndSet(false, true);
    }
}
