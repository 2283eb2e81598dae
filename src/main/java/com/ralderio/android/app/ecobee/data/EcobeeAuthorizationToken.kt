package com.ralderio.android.app.ecobee.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

/**
 * One row per property, since propertyId is the primary key; expiresAt holds epoch seconds.
 */
@Entity(tableName = "ecobee_authorization_token")
data class EcobeeAuthorizationToken(
    @PrimaryKey val propertyId: Int,
    val expiresAt: Long,
    val code: String
) {
    
    /**
     * @return True if the token is no longer valid.
     */
    val expired: Boolean
        get() = expiresAt < Instant.now().epochSecond
}
