/*
 * Gson model of a hardware list reply, where the total count and the "rows" array arrive as
 * separate fields.
 */
package com.ralderio.android.net.hardware;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class HardwareResponse {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Stays null when the reply has no "rows" key, so callers can't assume an empty list.
     */
    @SerializedName("rows")
    @Expose
    private List<Hardware> hardwares = null;

    public Integer getCount() {
        return count;
    }

    public List<Hardware> getHardwares() {
        return hardwares;
    }
}
