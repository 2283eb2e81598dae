package com.ralderio.android.nest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The Nest OAuth token the server obtained for an authorization code.
 */
public class NestToken {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }
}
