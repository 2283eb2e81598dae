/*
 * Gson model of a stored card's brand, last four digits and expiry month and year, read from
 * snake_case JSON keys.
 */
package com.ralderio.android.app.protection.payment

import com.google.gson.annotations.SerializedName

data class Card(
        @SerializedName("brand") val brand: String,
        @SerializedName("last4") val last4: String,
        @SerializedName("exp_month") val expMonth: Int,
        @SerializedName("exp_year") val expYear: Int
)
