package com.ralderio.android.app.ecobee.data

import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

data class EcobeeAccessToken(
    @SerializedName("property_id")
    val propertyId: Int,
    @SerializedName("expire_timestamp")
    val expiresAt: Long,
    @SerializedName("auth_token")
    val accessToken: String,
    @SerializedName("refresh_token")
    val refreshToken: String
) {
    /**
     * expiresAt is compared as epoch seconds; a token expiring exactly now is not yet expired.
     */
    val expired: Boolean
        get() = expiresAt < Instant.now().epochSecond
}
