/*
 * Resumes a suspended upload with the token given to onSuccess, or makes it throw an exception
 * carrying the response code and error text when the request fails.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UploadAccessTokenCallback(
    private val cont: CancellableContinuation<EcobeeAccessToken>
) : ResponseCallback<EcobeeAccessToken>() {

    override fun onSuccess(responseCode: Int, token: EcobeeAccessToken) {
        cont.resume(token)
    }

    override fun onFailed(responseCode: Int, error: String?) {
        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
