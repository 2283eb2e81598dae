package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body that sends an appointment under the "appointment" key.
 */
public class AppointmentWrapper {

    @SerializedName("appointment")
    @Expose
    private Appointment appointment;

    public AppointmentWrapper(Appointment appointment) {
        this.appointment = appointment;
    }

    public Appointment getAppointment() {
        return appointment;
    }
}
