package com.ralderio.android.app.ecobee.data

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Singleton
class EcobeeAuthorizationTokenProvider @Inject constructor(
    private val ecobeeAuthorizationTokenDBProvider: EcobeeAuthorizationTokenDBProvider
) {

    /**
     * Get authorization flow, which provides the most up to date token
     */
    fun getAuthorizationToken(propertyId: Int): Flow<EcobeeAuthorizationToken?> {
        // Expired codes are mapped to null, not deleted. The row stays until it is deleted or
        // replaced by a new save.
        return ecobeeAuthorizationTokenDBProvider.getAuthorizationToken(propertyId).map {
            // Expiry is checked only when the database emits. A code that runs out later is not
            // re-sent as null by itself.
            conditional -> if (conditional == null || conditional.expired) null else conditional
        }
    }

    /**
     * Save authorization token
     *
     * @param code generated authorization token which will be used to generate the access token
     */
    suspend fun saveAuthorizationToken(code: String, propertyId: Int) = coroutineScope {
        ecobeeAuthorizationTokenDBProvider.saveAuthorizationToken(code, propertyId)
    }

    /**
     * Delete the saved authorization token of the property
     */
    suspend fun deleteAuthorizationToken(propertyId: Int) = coroutineScope {
        ecobeeAuthorizationTokenDBProvider.deleteAuthorizationToken(propertyId)
    }
}
