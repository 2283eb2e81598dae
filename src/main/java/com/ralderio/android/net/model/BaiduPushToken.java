/*
 * Gson model that nests a Baidu object under the JSON key "BAIDU"; withBAIDU sets it and returns
 * this for chaining, like the with methods of BaiduPushEndPoint.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaiduPushToken {

    @SerializedName("BAIDU")
    @Expose
    private Baidu bAIDU;

    /**
     * No args constructor for use in serialization
     *
     */
    public BaiduPushToken() {
    }

    public Baidu getBAIDU() {
        return bAIDU;
    }

    public void setBAIDU(final Baidu bAIDU) {
        this.bAIDU = bAIDU;
    }

    public BaiduPushToken withBAIDU(final Baidu bAIDU) {
        this.bAIDU = bAIDU;
        return this;
    }

}
