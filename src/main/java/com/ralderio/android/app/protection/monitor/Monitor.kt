/*
 * Describes one property's monitoring service as Gson decodes it from the monitoring response,
 * with nested provider and dealer objects.
 */
package com.ralderio.android.app.protection.monitor

import com.google.gson.annotations.SerializedName

/**
 * The dealer is nullable, so a response with a missing or null dealer key still decodes;
 * expiryDate and status stay as raw strings.
 */
data class Monitor(
    @SerializedName("account_number")
    val accountNumber: String,
    @SerializedName("expiry_date")
    val expiryDate: String,
    @SerializedName("pending_account")
    val pendingAccount: Boolean,
    @SerializedName("pending_contacts")
    val pendingContacts: Boolean,
    @SerializedName("pending_zones")
    val pendingZones: Boolean,
    @SerializedName("price")
    val price: Double,
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("provider")
    val provider: Provider,
    @SerializedName("status")
    val status: String,
    @SerializedName("dealer")
    val dealer: Dealer?
)
