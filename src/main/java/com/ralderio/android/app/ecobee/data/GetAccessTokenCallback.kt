/*
 * Hands the result of a token fetch to a suspended coroutine: the token on success, null when none
 * is stored, and a thrown exception otherwise.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetAccessTokenCallback(
    private val cont: CancellableContinuation<EcobeeAccessToken?>
) : ResponseCallback<EcobeeAccessToken>() {

    override fun onSuccess(responseCode: Int, token: EcobeeAccessToken) {
        cont.resume(token)
    }

    override fun onFailed(responseCode: Int, error: String?) {
        when (responseCode) {
            // A 404 only means no token exists, so it gives null instead of an error.
            404 -> cont.resume(null)
            else -> cont.resumeWithException(HUB6APIRequestException(responseCode, error))
        }
    }
}
