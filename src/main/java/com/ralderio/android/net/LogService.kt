/*
 * Retrofit endpoint that fetches display logs for a hardware id from a given point onward, with
 * perPage sent as limit.
 */
package com.ralderio.android.net

import com.ralderio.android.net.hardware.RawLog
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface LogService {
    @GET("api/v2/display_logs")
    fun getLogs(
        @Query("hardware_id") hardwareId: Int, @Query("since") since: String,
        @Query("limit") perPage: Int
    ): Call<List<RawLog>>
}
