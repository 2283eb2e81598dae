/*
 * Room entity that stores one authorization code per property, keyed by property_id, with an
 * expiry in epoch seconds that expired checks against the current clock.
 */
package com.ralderio.android.app.ecobee.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * The expiry check works in whole seconds: with expiresAt 1000 the token is still valid at second
 * 1000 and expired from 1001.
 */
@Entity(tableName = "ecobee_authorization_tokens", indices = [Index(value = ["property_id"], unique = true)])
data class EcobeeAuthorizationToken(
    @PrimaryKey @ColumnInfo(name = "property_id") val propertyId: Int,
    @ColumnInfo(name = "expires_at") val expiresAt: Long,
    val code: String
) {
    
    /**
     * @return True if the token is no longer valid.
     */
    val expired: Boolean
        get() = expiresAt < Instant.now().epochSecond
}
