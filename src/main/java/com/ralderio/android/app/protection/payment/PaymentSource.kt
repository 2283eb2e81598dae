/*
 * Gson model of one payment source: its id plus the card behind it.
 */
package com.ralderio.android.app.protection.payment

import com.google.gson.annotations.SerializedName

data class PaymentSource(
        @SerializedName("id") val id: String,
        @SerializedName("card") val card: Card
)
