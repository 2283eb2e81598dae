/*
 * Turns the callback-based Retrofit calls of PaymentSourceService into suspend functions. Each
 * method enqueues one call and suspends in suspendCancellableCoroutine until the ResponseCallback
 * fires. On success it resumes with the parsed body; on failure it resumes with a
 * HUB6APIRequestException that carries the response code and error text. Neither method keeps
 * state between calls.
 */
package com.ralderio.android.app.protection.payment

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class PaymentSourceNetworkDataSource @Inject constructor(
        private val paymentSourceService: PaymentSourceService
) {
    suspend fun listPaymentSources(propertyId: Int): List<PaymentSource> = coroutineScope {
        // Suspends until one of the two callbacks below resumes the continuation, while the
        // enqueued call runs asynchronously through Retrofit.
        suspendCancellableCoroutine<List<PaymentSource>> { continuation ->
            paymentSourceService.getPaymentSources(propertyId)
                    .enqueue(object : ResponseCallback<List<PaymentSource>>() {
                        override fun onSuccess(responseCode: Int, sources: List<PaymentSource>) {
                            continuation.resume(sources)
                        }

                        override fun onFailed(responseCode: Int, error: String) {
                            // The failure is thrown from the suspend call itself, so a 404 with
                            // error text reaches the caller as HUB6APIRequestException(404, text).
                            continuation.resumeWithException(
                                    HUB6APIRequestException(responseCode, error)
                            )
                        }
                    })
        }
    }

    suspend fun createPaymentSource(
            number: String,
            expMonth: String,
            expYear: String,
            cvc: String,
            propertyId: Int
    ): PaymentSource = coroutineScope {
        suspendCancellableCoroutine<PaymentSource> { continuation ->
            paymentSourceService
                    .createPaymentSource(
                            CreatePaymentSourceBody(number, expYear, expMonth, cvc, propertyId)
                    )
                    .enqueue(object : ResponseCallback<PaymentSource>() {
                        override fun onSuccess(responseCode: Int, source: PaymentSource) {
                            continuation.resume(source)
                        }

                        override fun onFailed(responseCode: Int, error: String) {
                            continuation.resumeWithException(
                                    HUB6APIRequestException(responseCode, error)
                            )
                        }
                    })
        }
    }
}
