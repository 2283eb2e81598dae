/*
 * Gson model read from the "role" and "user" keys, with the nested user object parsed into a
 * UserInfo.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One user's link to a hardware, with the user's role on it.
 */
public class HardwareUserInfoResponse {

    @SerializedName("role")
    @Expose
    private String role;
    /**
     * The field is named userInfo, but the annotation ties it to the JSON key "user".
     */
    @SerializedName("user")
    @Expose
    private UserInfo userInfo;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
