/*
 * Bridges the enqueued get-account request back to the suspended getAccount caller through the
 * continuation it holds.
 */
package com.ralderio.android.app.protection.account

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GetAccountCallback(
    private val continuation: Continuation<Account>
) : ResponseCallback<Account>() {

    override fun onSuccess(responseCode: Int, account: Account) {
        continuation.resume(account)
    }

    override fun onFailed(responseCode: Int, error: String?) {
        // A failed response becomes a HUB6APIRequestException that carries the code and the
        // nullable message, which the caller sees thrown.
        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
    }
}
