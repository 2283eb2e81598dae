/*
 * Declares the Retrofit endpoint that creates a subscription by POSTing a form-encoded body with
 * payment method, property and duration fields.
 */
package com.ralderio.android.app.protection.subscription

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SubscriptionService {

    @POST("api/v2/subscriptions")
    @FormUrlEncoded
    fun createSubscription(
            @Field("payment_method_id")
            paymentMethodId: String,
            @Field("property_id")
            propertyId: Int,
            @Field("duration")
            duration: Int
    ): Call<Subscription>
}
