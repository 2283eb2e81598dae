/*
 * Retrofit endpoints that start a firmware update for a hardware id and read an update back by its
 * own id.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.FirmwareUpdate
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FirmwareUpdateService {
    @FormUrlEncoded
    @POST("/api/v2/firmware_updates")
    fun createFirmwareUpdate(@Field("hardware_id") hardwareId: Int): Call<FirmwareUpdate>

    @GET("/api/v2/firmware_updates/{id}")
    fun getFirmwareUpdate(@Path("id") id: Int): Call<FirmwareUpdate>
}
