/*
 * Gson model for a paged list of appointments, holding the count and the list read from the JSON
 * key "rows".
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentsWrapper {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Starts null and stays null when "rows" is absent, so getAppointments can return null.
     */
    @SerializedName("rows")
    @Expose
    private List<Appointment> apppointments = null;

    public Integer getCount() {
        return count;
    }

    public void setCount(final Integer count) {
        this.count = count;
    }

    public List<Appointment> getAppointments() {
        return apppointments;
    }

    public void setApppointments(final List<Appointment> apppointments) {
        this.apppointments = apppointments;
    }
}
