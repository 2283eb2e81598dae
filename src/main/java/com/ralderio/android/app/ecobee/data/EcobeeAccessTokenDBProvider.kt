/*
 * Reads, saves and deletes Ecobee access tokens through the DAO, keyed by property id. Reads
 * return a Flow that hides expired tokens, and saves stamp the property id onto the token first.
 */
package com.ralderio.android.app.ecobee.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The provider for Ecobee access token
 */
@Singleton
class EcobeeAccessTokenDBProvider @Inject constructor(
    private val ecobeeOAuthTokenDao: EcobeeOAuthTokenDao
){
    fun getOauthToken(propertyId: Int): Flow<EcobeeAccessToken?> {
        return ecobeeOAuthTokenDao
            .searchOauthToken(propertyId)
            .map { token ->
                if (token == null || token.expired) {
                    null
                } else {
                    token
                }
            }
    }

    suspend fun insertOauthToken(
        propertyId: Int,
        accessToken: EcobeeAccessToken
    ): Unit = coroutineScope {
        // Replaces any property id already on the token, so the row is stored under the id given
        // here.
        val token = accessToken.copy(propertyId = propertyId)
        ecobeeOAuthTokenDao.insertOauthToken(token)
    }

    suspend fun deleteOauthToken(propertyId: Int): Unit = coroutineScope {
        ecobeeOAuthTokenDao.deleteOauthToken(propertyId)
    }
}
