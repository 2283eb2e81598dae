package com.ralderio.android.app.ecobee.data

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class EcobeeAccessTokenCloudProvider @Inject constructor(
    private val ecobeeApiService: EcobeeApiService
) {
    /**
     * Returns an [EcobeeAccessToken] if one is stored for the given property,
     * or `null` if there is none (404). Throws [HUB6APIRequestException] for any
     * other error code.
     */
    internal suspend fun getAccessToken(propertyId: Int): EcobeeAccessToken? = coroutineScope {
        // The coroutine stays suspended until the callback resumes it with a token, with null on
        // 404, or with an exception.
        suspendCancellableCoroutine<EcobeeAccessToken?> { cont ->
            ecobeeApiService.getAccessToken(propertyId).enqueue(GetAccessTokenCallback(cont))
        }
    }

    /**
     * Stores the given [accessToken] in the cloud. Throws
     * [HUB6APIRequestException] for any error code.
     */
    internal suspend fun uploadAccessToken(accessToken: EcobeeAccessToken): EcobeeAccessToken = coroutineScope {
        // The result is the token parsed from the server response, not the argument passed in.
        suspendCancellableCoroutine<EcobeeAccessToken> { cont ->
            ecobeeApiService.uploadAccessToken(accessToken.propertyId, accessToken)
                .enqueue(UploadAccessTokenCallback(cont))
        }
    }

    /**
     * Deletes any access token stored in the cloud, for the given [propertyId],
     * from the server. Throws [HUB6APIRequestException] for any error code.
     */
    internal suspend fun deleteAccessToken(propertyId: Int) = coroutineScope {
        // Any success code resumes with Unit, and the response body is not read.
        suspendCancellableCoroutine<Unit> { cont ->
            ecobeeApiService.deleteAccessToken(propertyId).enqueue(DeleteAccessTokenCallback(cont))
        }
    }
}
