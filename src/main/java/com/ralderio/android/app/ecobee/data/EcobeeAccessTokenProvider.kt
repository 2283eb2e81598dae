package com.ralderio.android.app.ecobee.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.utils.Log

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

import org.threeten.bp.Instant

@Singleton
class EcobeeAccessTokenProvider @Inject constructor(
    private val ecobeeAccessTokenCloudProvider: EcobeeAccessTokenCloudProvider,
    private val ecobeeAccessTokenOauthProvider: EcobeeAccessTokenOauthProvider,
    private val ecobeeAccessTokenDBProvider: EcobeeAccessTokenDBProvider
) {
    /**
     * Emits the locally stored token; when none is stored, the cloud copy is fetched
     * and synced into the DB, or null is emitted on failure.
     */
    fun accessToken(propertyId: Int): Flow<EcobeeAccessToken?> {
        // flatMapLatest cancels any running cloud fetch when the DB emits again, so only the
        // newest stored value drives the output.
        return ecobeeAccessTokenDBProvider.getOauthToken(propertyId)
            .flatMapLatest {
                if (it != null) {
                    flowOf(it)
                } else flow<EcobeeAccessToken?> {
                    // Only HUB6APIRequestException becomes a null emission; any other exception
                    // propagates to the collector.
                    try {
                        val cloudToken: EcobeeAccessToken? =
                            ecobeeAccessTokenCloudProvider.getAccessToken(propertyId)
                        if (cloudToken == null) {
                            // A null cloud copy also clears the local row, so both sides agree
                            // that no token exists.
                            ecobeeAccessTokenDBProvider.deleteOauthToken(propertyId)
                        } else {
                            ecobeeAccessTokenDBProvider.insertOauthToken(
                                propertyId = propertyId,
                                accessToken = cloudToken
                            )
                        }
                        // Emitted even when null, so collectors are not left waiting without a
                        // value.
                        emit(cloudToken)
                    } catch (e: HUB6APIRequestException) {
                        Log.e(
                            TAG,
                            "failed to get access token from cloud: ${e.responseMessage ?: ""}"
                        )
                        emit(null)
                    }
                }
            }
    }

    /**
     * Exchange a temporary authorization code for the access token and refresh token
     * needed to interact with the Ecobee API for the property ID.
     */
    suspend fun connect(authorizationToken: String, propertyId: Int): String {
        // Exchange the authorization token for an access token and refresh token.
        var oauthToken = ecobeeAccessTokenOauthProvider.getAccessToken(
            grantType = "authorization_code",
            code = authorizationToken
        )
        // Store the access token in the DB
        val now = Instant.now().epochSecond
        // Oauth token expiry is relative to request time.
        val expiresAtSeconds: Long = now + oauthToken.expiresIn
        // expiresAt is absolute epoch seconds; for example, expiresIn 3600 requested at 1000 gives
        // 4600. accountId holds the property ID.
        val ecobeeAccessToken = EcobeeAccessToken(
            propertyId = propertyId,
            expiresAt = expiresAtSeconds,
            accessToken = oauthToken.accessToken,
            refreshToken = oauthToken.refreshToken
        )
        // A failed upload is only logged. The token is still stored locally and returned.
        try {
            ecobeeAccessTokenCloudProvider.uploadAccessToken(ecobeeAccessToken)
        } catch (e: HUB6APIRequestException) {
            Log.e(TAG, "failed to upload access token to cloud: ${e.responseMessage}")
        }
        ecobeeAccessTokenDBProvider.insertOauthToken(
            propertyId = propertyId,
            accessToken = ecobeeAccessToken
        )
        return oauthToken.accessToken
    }

    suspend fun disconnect(propertyId: Int) {
        // The deletes run one after the other. A failed cloud delete is only logged, and the
        // local token is still removed.
        coroutineScope {
            // Remove the remote token.
            try {
                ecobeeAccessTokenCloudProvider.deleteAccessToken(propertyId)
            } catch (e: HUB6APIRequestException) {
                Log.e(TAG, "failed to delete access token from cloud: ${e.responseMessage}")
            }
            // Remove the local token.
            ecobeeAccessTokenDBProvider.deleteOauthToken(propertyId)
        }
    }

    companion object {
        val TAG: String = EcobeeAccessTokenProvider::class.java.simpleName
    }
}
