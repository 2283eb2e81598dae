/*
 * Gson model holding the minimum supported Android app version as the raw "android_app_version"
 * string; it is kept unparsed, so any comparison must parse it first.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class MinSupport {

    @SerializedName("android_app_version")
    @Expose
    private String androidAppVersion;

    public String getAndroidAppVersion() {
        return androidAppVersion;
    }

    public void setAndroidAppVersion(String androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

}
