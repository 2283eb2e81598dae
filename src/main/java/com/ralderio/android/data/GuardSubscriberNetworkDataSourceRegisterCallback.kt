/*
 * Callback for registration that resumes the suspended register call with the created
 * GuardSubscriber or throws an HUB6APIRequestException into it; it behaves like the
 * find-subscriber callback.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardSubscriber

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GuardSubscriberNetworkDataSourceRegisterCallback(
    private val cont: Continuation<GuardSubscriber>
) : ResponseCallback<GuardSubscriber>() {
    /**
     * The response code is dropped here, so only the subscriber reaches the caller.
     */
    override fun onSuccess(responseCode: Int, subscriber: GuardSubscriber) {
        cont.resume(subscriber)
    }

    override fun onFailed(responseCode: Int, error: String?) {
        cont.resumeWithException(
            HUB6APIRequestException(
                responseCode,
                error
            )
        )
    }

}
