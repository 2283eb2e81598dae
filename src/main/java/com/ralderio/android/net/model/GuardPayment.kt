/*
 * Gson body linking a property id to a payment method id under snake_case keys.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GuardPayment(
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("payment_method_id")
    val paymentMethodId: String,
)
