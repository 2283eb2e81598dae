package com.ralderio.android.app.ecobee.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

@Singleton
class EcobeeAuthorizationTokenDBProvider @Inject constructor(
    private val ecobeeAuthorizationTokenDao: EcobeeAuthorizationTokenDao
) {


    /**
     * Get authorization flow, which provides the most up to date token
     */
    fun getAuthorizationToken(propertyId: Int): Flow<EcobeeAuthorizationToken> {
        // Emits again whenever the stored row for this property changes.
        return ecobeeAuthorizationTokenDao.searchAuthorizationToken(propertyId)
    }

    /**
     * Save authorization token
     *
     * @param token generated authorization token which will be used to generate the access token
     */
    suspend fun saveAuthorizationToken(token: String, propertyId: Int) = coroutineScope {
        // The saved token expires ten minutes from now
        val expirationTime = Instant.now().plus(10, ChronoUnit.MINUTES)
        // REPLACE overwrites any earlier code for this property and restarts its expiry. For
        // example, a code saved at 1000 s gets expiresAt 1600 s.
        ecobeeAuthorizationTokenDao.insertAuthorizationToken(
            EcobeeAuthorizationToken(
                propertyId = propertyId,
                expiresAt = expirationTime.epochSecond,
                code = token
            )
        )

    }

    /**
     * Delete the saved authorization token of the property
     */
    suspend fun deleteAuthorizationToken(propertyId: Int) = coroutineScope {
        ecobeeAuthorizationTokenDao.deleteAuthorizationToken(propertyId)
    }
}
