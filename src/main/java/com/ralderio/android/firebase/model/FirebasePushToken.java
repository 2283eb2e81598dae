/*
 * Gson model that holds one string under the "token" key, and @Expose lets Gson both read and
 * write it.
 */
package com.ralderio.android.firebase.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The device's FCM registration token.
 */
public class FirebasePushToken {

    @SerializedName("token")
    @Expose
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
