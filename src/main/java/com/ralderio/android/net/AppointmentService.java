/*
 * Retrofit interface for creating, reading, updating and deleting appointments at the appointments
 * endpoint, each addressed by a string id.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.Appointment;
import com.ralderio.android.net.model.AppointmentWrapper;
import com.ralderio.android.net.model.AppointmentsWrapper;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AppointmentService {

    /**
     * Only the first page of up to 500 appointments is requested, and DownloadManager hands this
     * result to RAMStorage.
     */
    @GET("api/v1/appointments?limit=500&page=1")
    Call<AppointmentsWrapper> getAll();

    /**
     * Create and update send the appointment inside an AppointmentWrapper body but get a bare
     * Appointment back.
     */
    @POST("api/v1/appointments")
    Call<Appointment> create(@Body AppointmentWrapper appointment);

    @PUT("api/v1/appointments/{id}")
    Call<Appointment> update(@Path("id") String appointmentId, @Body AppointmentWrapper appointment);

    @GET("api/v1/appointments/{id}")
    Call<Appointment> get(@Path("id") String appointmentId);

    @DELETE("api/v1/appointments/{id}")
    Call<ResponseBody> delete(@Path("id") String appointmentId);
}
