/*
 * Gson model pairing an endpoint type string with a BaiduPushToken. Besides the setters, withType
 * and withToken set the field and return this, so an endpoint can be built in one chained
 * expression.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaiduPushEndPoint {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("token")
    @Expose
    private BaiduPushToken token;

    /**
     * No args constructor for use in serialization
     *
     */
    public BaiduPushEndPoint() {
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Returns the same instance rather than a copy, so each chained call changes it.
     */
    public BaiduPushEndPoint withType(final String type) {
        this.type = type;
        return this;
    }

    public BaiduPushToken getToken() {
        return token;
    }

    public void setToken(final BaiduPushToken token) {
        this.token = token;
    }

    public BaiduPushEndPoint withToken(final BaiduPushToken token) {
        this.token = token;
        return this;
    }

}
