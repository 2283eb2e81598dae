/*
 * Retrofit endpoint that starts an MCU update for a hardware id, sent form-encoded, with no
 * response body.
 */
package com.ralderio.android.net

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MCUUpdateService {
    @FormUrlEncoded
    @POST("/api/v2/mcu_updates")
    fun createMCUUpdate(@Field("hardware_id") hardwareId: Int): Call<Void>
}
