/*
 * Holds one property's ecobee access and refresh tokens as a Room row keyed by the property id.
 * Gson maps the same fields to and from JSON under the same snake_case names.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

@Entity(tableName = "ecobee_access_tokens", indices = [Index(value = ["property_id"], unique = true)])
data class EcobeeAccessToken(
    @PrimaryKey @ColumnInfo(name = "property_id") @SerializedName("property_id")
    val propertyId: Int,
    @ColumnInfo(name = "expire_timestamp") @SerializedName("expire_timestamp")
    val expiresAt: Long,
    @ColumnInfo(name = "auth_token") @SerializedName("auth_token")
    val accessToken: String,
    @ColumnInfo(name = "refresh_token") @SerializedName("refresh_token")
    val refreshToken: String
) {
    /**
     * Compares epoch seconds: with expiresAt 1000, this is still false at second 1000 and becomes
     * true at 1001.
     */
    val expired: Boolean
        get() = expiresAt < Instant.now().epochSecond
}
