/*
 * Retrofit endpoint that fetches the last firmware version record.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.FirmwareVersion
import retrofit2.Call
import retrofit2.http.GET

interface FirmwareVersionService {
    @GET("/api/v2/firmware_versions/last")
    fun getLatestFirmwareVersion(): Call<FirmwareVersion>
}
