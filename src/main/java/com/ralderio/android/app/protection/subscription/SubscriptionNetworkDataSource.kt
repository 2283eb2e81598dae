/*
 * Turns a callback-style POST into a suspending call. It enqueues the Retrofit request, then
 * resumes the waiting coroutine with the parsed subscription, or throws HUB6APIRequestException
 * with the response code and error text.
 */
package com.ralderio.android.app.protection.subscription

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class SubscriptionNetworkDataSource @Inject constructor(
        private val subscriptionService: SubscriptionService
) {

    suspend fun createSubscription(
            paymentMethodId: String,
            propertyId: Int,
            duration: Int
    ): Subscription = coroutineScope {
        // Bridges the callback-based Retrofit call into a suspending result
        suspendCancellableCoroutine<Subscription> { continuation ->
            subscriptionService.createSubscription(
                    paymentMethodId,
                    propertyId,
                    duration
            ).enqueue(object : ResponseCallback<Subscription>() {
                // Resuming with the body ends the suspension and returns this value from
                // createSubscription; a continuation may be resumed only once.
                override fun onSuccess(responseCode: Int, sub: Subscription) {
                    continuation.resume(sub)
                }

                // A failed response is thrown as an exception from createSubscription, so callers
                // handle it with try/catch instead of callbacks.
                override fun onFailed(responseCode: Int, error: String?) {
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
