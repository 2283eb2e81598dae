package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of the device's RPC login; result holds the session token.
 */
public class SelfInstallAuthResponse {

    @SerializedName("id")
    @Expose
    private Object id;
    @SerializedName("result")
    @Expose
    private String result;

    public Object getId() {
        return id;
    }

    public String getResult() {
        return result;
    }
}
