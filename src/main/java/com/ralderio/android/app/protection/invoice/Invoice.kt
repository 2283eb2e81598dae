/*
 * Gson model of an invoice, holding its property id, subscription id and status string.
 */
package com.ralderio.android.app.protection.invoice

import com.google.gson.annotations.SerializedName

data class Invoice (

    @SerializedName("property_id")
    val propertyId: Int,

    @SerializedName("subscription_id")
    val subscriptionId: String,

    @SerializedName("status")
    val status: String
)
