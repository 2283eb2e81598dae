/*
 * Retrofit interface that fetches the buzzers for one hardware id, filtered by the since value.
 */
package com.ralderio.android.net;

import com.ralderio.android.net.model.Buzzer;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BuzzerService {

    @GET("/api/v1/buzzers")
    Call<List<Buzzer>> getBuzzers(@Query("hardware_id") int hid, @Query("since") int since);
}
