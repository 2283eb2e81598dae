/*
 * Retrofit definition of the GET request that fetches one property's monitoring service by its id.
 */
package com.ralderio.android.app.protection.monitor

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface MonitorService {

    @GET("api/v2/monitoring_services/{property_id}")
    fun getMonitor(@Path("property_id") propertyId: Int): Call<Monitor>

}
