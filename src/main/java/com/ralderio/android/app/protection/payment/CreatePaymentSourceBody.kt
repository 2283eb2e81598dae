/*
 * Request body that Gson serializes for the POST that creates a payment source; the expiry fields
 * are strings here, while Card holds them as Int.
 */
package com.ralderio.android.app.protection.payment

import com.google.gson.annotations.SerializedName

data class CreatePaymentSourceBody(
        @SerializedName("number") val number: String,
        @SerializedName("exp_year") val expYear: String,
        @SerializedName("exp_month") val expMonth: String,
        @SerializedName("cvc") val cvc: String,
        @SerializedName("property_id") val propertyId: Int
)
