/*
 * Declares Retrofit endpoints for listing and adding payment methods as two overload pairs. One
 * pair is scoped to a hardware id and sends the raw card number, expiry and CVC. The other pair
 * takes no id and adds a card by token.
 */
package com.ralderio.android.net

import com.ralderio.android.app.protection.payment.PaymentSource

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentSourceService {
    @GET("/api/v1/payment_methods")
    fun getPaymentSources(@Query("hardware_id") id: Int): Call<List<PaymentSource>>

    @FormUrlEncoded
    @POST("api/v1/payment_methods")
    fun createPaymentSource(@Field("number") number: String,
                             @Field("exp_year") expYear: String,
                              @Field("exp_month") expMonth: String,
                            @Field("cvc") cvc: String,
                             @Field("hardware_id") id: Int): Call<PaymentSource>

    // The old card screens: the user's cards, and a card added by its Stripe token.
    @GET("/api/v1/payment_methods")
    fun getPaymentSources(): Call<List<com.ralderio.android.net.model.PaymentSource>>

    /**
     * Call<Void> discards any response body, so the caller learns of success only from the HTTP
     * status.
     */
    @FormUrlEncoded
    @POST("api/v1/payment_methods")
    fun createPaymentSource(@Field("token") token: String): Call<Void>
}
