/*
 * Holds a created subscription parsed from JSON, mapping snake_case keys such as property_id onto
 * Kotlin properties.
 */
package com.ralderio.android.app.protection.subscription

import com.google.gson.annotations.SerializedName

data class Subscription(
        @SerializedName("property_id")
        val propertyId: Int,
        @SerializedName("subscription_id")
        val subscriptionId: String,
        @SerializedName("duration")
        val duration: Int
)
