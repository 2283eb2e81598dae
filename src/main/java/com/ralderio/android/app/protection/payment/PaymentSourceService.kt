/*
 * Retrofit interface for the api/v2/payment_methods endpoint: a GET with a property_id query lists
 * the sources, and a POST with a JSON body creates one.
 */
package com.ralderio.android.app.protection.payment

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentSourceService {
    @GET("api/v2/payment_methods") fun getPaymentSources(
            @Query("property_id") propertyId: Int
    ): Call<List<PaymentSource>>

    @POST("api/v2/payment_methods") fun createPaymentSource(
            @Body body: CreatePaymentSourceBody
    ): Call<PaymentSource>
}
