/*
 * Describes one hardware unit's monitoring subscription as parsed by Gson and turns its raw fields
 * into derived values. The underscored properties hold the raw JSON. status combines the status
 * text and the three pending flags into one MonitoringServiceStatus. isExpired compares the date
 * part given by expiryDate with today's date.
 */
package com.ralderio.android.net.model

import com.google.gson.annotations.SerializedName

data class MonitoringService(

    @SerializedName("hardware_id")
    val hardwareId: Int,

    @SerializedName("expiry_date")
    val _expiryDate: String,

    @SerializedName("status")
    val _status: String,

    @SerializedName("pending_account")
    val _pendingAccount: Boolean,

    @SerializedName("pending_contacts")
    val _pendingContacts: Boolean,

    @SerializedName("pending_zones")
    val _pendingZones: Boolean,

    @SerializedName("address")
    val address: Address?,

    @SerializedName("dealer")
    val dealer: Dealer?,

    // The old monitoring wizard's fields.
    @SerializedName("id") val id: Int = 0,
    @SerializedName("price") val price: String? = null,
    @SerializedName("installation_address") val installationAddress: Address? = null,
    @SerializedName("mailing_address") val mailingAddress: Address? = null

) {

    /** No expiry date, or one before today. */
    val isExpired: Boolean
        get() = _expiryDate.isNullOrEmpty() || expiryDate < org.threeten.bp.LocalDate.now().toString()

    /**
     * Checks run in order and the first match wins: any status text other than exactly "active"
     * gives INACTIVE whatever the flags are, and an active service with both pending account and
     * pending zones set gives PENDING_ACCOUNT.
     */
    val status: MonitoringServiceStatus
        get() = if (_status != "active") MonitoringServiceStatus.INACTIVE
        else if (_pendingAccount) MonitoringServiceStatus.PENDING_ACCOUNT
        else if (_pendingContacts) MonitoringServiceStatus.PENDING_CONTACTS
        else if (_pendingZones) MonitoringServiceStatus.PENDING_ZONES
        else MonitoringServiceStatus.ACTIVE

    // Date part of the ISO timestamp, up to the 'T' separator
    val expiryDate: String
        get() {
            // isExpired compares this text with LocalDate.now().toString(), which is ISO
            // yyyy-MM-dd; when both are that width, text order equals date order.
            val i = _expiryDate.indexOf('T')
            // isExpired tests for empty first, since on an empty string indexOf returns -1 and
            // this substring call would throw.
            return _expiryDate.substring(0, i)
        }

}
