/*
 * Completes the suspended updateAccount call. A success carries no body, so it resumes with Unit,
 * and a failure throws HUB6APIRequestException into the caller.
 */
package com.ralderio.android.app.protection.account

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.EmptyResponseCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class UpdateAccountCallback(
    private val continuation: Continuation<Unit>
) : EmptyResponseCallback() {

    override fun onSuccess(responseCode: Int) {
        continuation.resume(Unit)
    }

    override fun onFailed(responseCode: Int, error: String) {
        // Here error is declared non-null, unlike in the read callbacks.
        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
