/*
 * Gson shape of a property's subscription status.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class GuardSubscriber(
    @SerializedName("status")
    val status: String,
    @SerializedName("property_id")
    val propertyId: Int,
) {
    /**
     * True only for the exact, case-sensitive "active"; "Active" gives false.
     */
    val isActive: Boolean
        get() = status == "active"
}
