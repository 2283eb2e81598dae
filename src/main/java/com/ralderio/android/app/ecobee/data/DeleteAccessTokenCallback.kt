/*
 * Hands the outcome of a token-deletion request to a suspended coroutine: success resumes it with
 * Unit, and any failure makes it throw.
 */
package com.ralderio.android.app.ecobee.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class DeleteAccessTokenCallback(
    private val cont: CancellableContinuation<Unit>
) : EmptyResponseCallback() {

    override fun onSuccess(responseCode: Int) {
        cont.resume(Unit)
    }

    override fun onFailed(responseCode: Int, error: String) {
        // The response code and error text travel inside the exception.
        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
