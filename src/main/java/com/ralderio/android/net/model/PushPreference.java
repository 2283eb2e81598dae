/*
 * Carries a user's notification settings as Gson reads them from JSON: three channel switches and
 * a level string, each with a setter for editing in place. The switches are primitive booleans, so
 * a key missing from the JSON reads as false, while a missing level stays null.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Which channels a user is notified on, and at which level (LEVEL_ALL or LEVEL_CRITICAL).
 */
public class PushPreference {

    @SerializedName("email")
    @Expose
    private boolean email;
    @SerializedName("sms")
    @Expose
    private boolean sms;
    @SerializedName("push")
    @Expose
    private boolean push;
    /**
     * Kept as raw text; nothing here checks it against the two levels.
     */
    @SerializedName("level")
    @Expose
    private String level;

    public boolean isEmailEnabled() {
        return email;
    }

    public void setEmail(boolean email) {
        this.email = email;
    }

    public boolean isSMSEnabled() {
        return sms;
    }

    public void setSms(boolean sms) {
        this.sms = sms;
    }

    public boolean isPushEnabled() {
        return push;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
