/*
 * Turns the callback-based Ecobee auth service into one suspend call that returns an access token.
 * The grant type chooses between exchanging an authorization code and refreshing a token, and the
 * code argument carries either value. The enqueued request resumes the waiting coroutine with the
 * token on success or with an exception on failure.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.ecobee.auth.AccessToken
import com.ralderio.android.ecobee.auth.AuthService
import com.ralderio.android.net.ResponseCallback

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

/**
 * Class provides method to query the Ecobee OAuth service
 */
@Singleton
class EcobeeAccessTokenOauthProvider @Inject constructor(
    private val ecobeeAuthService: AuthService
) {
    internal suspend fun getAccessToken(grantType: String, code: String): AccessToken =
        coroutineScope {
            suspendCoroutine { continuation ->
                val call = when (grantType) {
                    "authorization_code" -> {
                        ecobeeAuthService.getOauthToken("YOUR_ECOBEE_API_KEY", code)
                    }
                    "refresh_token" -> {
                        ecobeeAuthService.refreshOauthToken("YOUR_ECOBEE_API_KEY", code)
                    }
                    else -> {
                        // Any other grant type throws before a request is enqueued, so the
                        // suspended caller receives this exception.
                        throw IllegalArgumentException("unsupported grant type: $grantType")
                    }
                }

                call.enqueue(object : ResponseCallback<AccessToken>() {
                    override fun onSuccess(responseCode: Int, token: AccessToken) {
                        continuation.resume(token)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // Failures reach the caller as HUB6APIRequestException, which holds the
                        // response code and the error text (which may be null).
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }
}
