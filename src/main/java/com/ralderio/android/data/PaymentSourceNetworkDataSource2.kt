/*
 * Turns the callback-based PaymentSourceService calls into suspend functions. Each method enqueues
 * a call and suspends until the ResponseCallback fires. onSuccess resumes with the returned data,
 * and onFailed resumes by throwing HUB6APIRequestException with the response code and message.
 * Because suspendCoroutine is not cancellable, a cancelled caller still waits for the callback.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.net.PaymentSourceService
import com.ralderio.android.net.ResponseCallback
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class PaymentSourceNetworkDataSource2 @Inject constructor(
    private val paymentSourceService: PaymentSourceService
) {

    /**
     * Fetches the list from the service on every call, with no caching here.
     */
    suspend fun getPaymentSources(hardwareId: Int): List<PaymentSource> =
        suspendCoroutine { continuation ->
            paymentSourceService.getPaymentSources(hardwareId)
                .enqueue(object : ResponseCallback<List<PaymentSource>>() {
                    override fun onSuccess(responseCode: Int, data: List<PaymentSource>) {
                        // A continuation may be resumed only once; a second resume throws
                        // IllegalStateException.
                        continuation.resume(data)
                    }

                    override fun onFailed(responseCode: Int, errorMessage: String?) {
                        // The failure reaches the caller as a thrown exception at the suspension
                        // point, so callers must catch it.
                        continuation.resumeWithException(
                            HUB6APIRequestException(
                                responseCode,
                                errorMessage
                            )
                        )
                    }
                })
        }

    /**
     * Passes the card number, expiry and CVC strings to the service unchanged with the hardware
     * id, and returns the created source as the service reports it.
     */
    suspend fun createPaymentSource(
        number: String,
        expYear: String,
        expMonth: String,
        cvc: String,
        hardwareId: Int
    ): PaymentSource = suspendCoroutine { continuation ->
        paymentSourceService.createPaymentSource(
            number,
            expYear,
            expMonth,
            cvc,
            hardwareId
        ).enqueue(object : ResponseCallback<PaymentSource>() {
            override fun onSuccess(responseCode: Int, data: PaymentSource) {
                continuation.resume(data)
            }

            override fun onFailed(responseCode: Int, errorMessage: String?) {
                continuation.resumeWithException(HUB6APIRequestException(responseCode, errorMessage))
            }
        })
    }

}
