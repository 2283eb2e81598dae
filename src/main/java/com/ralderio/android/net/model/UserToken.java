/*
 * Holds a session as Gson reads it from JSON, pairing the token string with the user's identity
 * and settings; every field has a getter and setter. All fields are boxed or String, so keys
 * missing from the reply leave null.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The session returned by login and sign-up.
 */
public class UserToken {

    /**
     * The JSON key user_id maps to userId; every other field keeps its key's name.
     */
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Kept as opaque text; nothing here checks or expires it.
     */
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("verified")
    @Expose
    private Boolean verified;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
