/*
 * Sends a guard payment update through GuardService's callback API and exposes it as a suspend
 * call. The coroutine waits in suspendCoroutine until one callback fires. It then returns the
 * payment from the response or throws HUB6APIRequestException.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardPayment
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardPaymentNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    suspend fun updateGuardPayment(
        guardPayment: GuardPayment
    ): GuardPayment {
        return coroutineScope {
            // The request's property id is read from guardPayment.propertyId rather than passed in
            // separately, and the whole payment is sent with it.
            suspendCoroutine { continuation ->
                guardService.updatePaymentMethod(guardPayment.propertyId, guardPayment).enqueue(object : ResponseCallback<GuardPayment>() {
                    override fun onSuccess(
                        responseCode: Int,
                        payment: GuardPayment
                    ) {
                        // Resolves with the payment object from the response, not the one passed
                        // in.
                        continuation.resume(payment)
                    }

                    override fun onFailed(responseCode: Int, error: String?) {
                        // The response code and the possibly null error text are carried in the
                        // exception as received.
                        continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                    }
                })
            }
        }
    }
}
