package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

/**
 * price is a Float; currency is kept as raw text.
 */
data class GuardPrice(
    @SerializedName("incident_id")
    val incidentId: Int,
    @SerializedName("price")
    val price: Float,
    @SerializedName("currency")
    val currency: String,
)
