/*
 * Retrofit endpoint that posts an analytics record as the request body and reads no response
 * content.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.Analytic
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticService {
    @POST("/prod/logs")
    fun logAnalytic(
        @Body analytic: Analytic
    ): Call<Void>
}
