/*
 * Retrofit endpoints for paid plans: creating a subscription from a payment method, reading an
 * invoice by subscription id, and creating a one-off charge. Each returns a Call that the caller
 * must enqueue or execute.
 */
package com.ralderio.android.net

import com.ralderio.android.net.model.Invoice
import com.ralderio.android.net.model.Subscription
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ChargeService {
    /**
     * The three values are sent form-encoded, so the field names must match the server's parameter
     * keys exactly.
     */
    @FormUrlEncoded
    @POST("api/v1/subscriptions")
    fun createSubscription(@Field("payment_method_id") paymentMethodId: String,
                           @Field("hardware_id") hardwareId: Int,
                           @Field("duration") duration: Int): Call<Subscription>

    /**
     * The subscription id is a String here, and it is inserted URL-encoded into the path.
     */
    @GET("api/v1/invoices/{subscription_id}")
    fun getInvoice(@Path("subscription_id") subscriptionId: String): Call<Invoice>

    // The old monitoring wizard's one-off charge, which starts the monitoring service.
    @FormUrlEncoded
    @POST("api/v1/charges")
    fun createMonitoringService(@Field("estimate_id") estimateId: Int,
                                @Field("card_token") cardToken: String,
                                @Field("hardware_id") hardwareId: Int): Call<com.ralderio.android.net.model.MonitoringService>
}
