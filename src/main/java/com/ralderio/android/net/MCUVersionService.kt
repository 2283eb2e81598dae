/*
 * Retrofit endpoint that fetches the last MCU version record.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.MCUVersion
import retrofit2.Call
import retrofit2.http.GET

interface MCUVersionService {
    @GET("/api/v2/mcu_versions/last")
    fun getLatestMCUVersion(): Call<MCUVersion>
}
