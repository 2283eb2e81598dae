/*
 * Maps one scan entry from JSON with Gson, reading the keys ssid and signal into the fields name
 * and signalStrength. The signal is a boxed Integer, so a missing value reads as null, not 0.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One network seen by the device's Wi-Fi scan; signal strength is 0 to 100.
 */
public class SelfInstallWiFiDetectResponse {

    @SerializedName("ssid")
    @Expose
    private String name;
    @SerializedName("signal")
    @Expose
    private Integer signalStrength;
    @SerializedName("encryption")
    @Expose
    private String encryption;

    public String getName() {
        return name;
    }

    public Integer getSignalStrength() {
        return signalStrength;
    }

    public String getEncryption() {
        return encryption;
    }
}
