/*
 * Callback for the subscriber lookup that ends the suspended findSubscriber call, resuming it with
 * the result on success or with an exception on failure.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardSubscriber

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class GuardSubscriberNetworkDataSourceFindSubscriberCallback(
    private val cont: Continuation<GuardSubscriber>
) : ResponseCallback<GuardSubscriber>() {
    override fun onSuccess(responseCode: Int, subscriber: GuardSubscriber) {
        cont.resume(subscriber)
    }

    /**
     * The response code and the possibly null error text reach the caller inside the exception.
     */
    override fun onFailed(responseCode: Int, error: String?) {
        cont.resumeWithException(HUB6APIRequestException(responseCode, error))
    }

}
