package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

/**
 * JSON-RPC login request for the device's web panel.
 */
public class SelfInstallAuthPayload {

    /**
     * Logs in as the device's root user with the factory (empty) password.
     */
    public static final SelfInstallAuthPayload DEFAULT =
            new SelfInstallAuthPayload("login", Arrays.asList("root", ""));

    @SerializedName("id")
    @Expose
    private Integer id = 1;
    @SerializedName("method")
    @Expose
    private String method;
    @SerializedName("params")
    @Expose
    private List<String> params;

    public SelfInstallAuthPayload(String method, List<String> params) {
        this.method = method;
        this.params = params;
    }
}
