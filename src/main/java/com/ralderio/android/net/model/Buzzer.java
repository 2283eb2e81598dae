/*
 * Gson model carrying a hardware id and a buzzer time under the keys "hardware_id" and
 * "buzzer_time". Both are boxed Integers, so either stays null when its key is missing, and
 * unboxing it then throws NullPointerException.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Buzzer {
    @SerializedName("hardware_id")
    @Expose
    private Integer hardwareId;
    @SerializedName("buzzer_time")
    @Expose
    private Integer buzzerTime;

    /**
     * No args constructor for use in serialization
     *
     */
    public Buzzer() {
    }

    public Integer getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(final Integer hardwareId) {
        this.hardwareId = hardwareId;
    }

    public Integer getBuzzerTime() {
        return buzzerTime;
    }

    public void setBuzzerTime(final Integer buzzerTime) {
        this.buzzerTime = buzzerTime;
    }

}
