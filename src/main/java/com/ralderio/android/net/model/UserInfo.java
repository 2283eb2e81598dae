/*
 * Holds a user profile as Gson reads it from JSON, with a getter and setter for each field, so
 * callers can edit a profile in place. Every field is boxed or a String, so any key the reply
 * leaves out stays null and never takes a default. Field names match the JSON keys one to one.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A user's profile as the users endpoints return it.
 */
public class UserInfo {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    /**
     * Kept as unparsed text; no date handling happens in this class.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    /**
     * Unlike the sms switch in PushPreference, this sms is a String.
     */
    @SerializedName("sms")
    @Expose
    private String sms;
    /**
     * Null when the key is absent, so the flag has three states: true, false and null.
     */
    @SerializedName("verified")
    @Expose
    private Boolean verified;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getSms() {
        return sms;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public Boolean getVerified() {
        return verified;
    }

    public void setVerified(Boolean verified) {
        this.verified = verified;
    }
}
