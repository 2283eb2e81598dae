/*
 * Asks the guard service for a payment estimate for one incident and turns its callback-based call
 * into a single suspending function that returns the price or throws.
 */
package com.ralderio.android.data

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.GuardService
import com.ralderio.android.net.ResponseCallback
import com.ralderio.android.net.model.GuardPrice
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
class GuardPriceNetworkDataSource @Inject constructor(
    private val guardService: GuardService
) {

    suspend fun estimatePrice(incidentId: Int): GuardPrice = coroutineScope {
        // Suspends until the enqueued callback resumes it; the request carries only the incident
        // id, with zero and an empty string in its other fields, and the price the service returns
        // is what estimatePrice yields.
        suspendCoroutine<GuardPrice> { cont ->
            guardService.createPaymentEstimate(GuardPrice(incidentId, 0f, ""))
                    .enqueue(object : ResponseCallback<GuardPrice>() {
                        override fun onSuccess(responseCode: Int, price: GuardPrice) {
                            cont.resume(price)
                        }

                        override fun onFailed(responseCode: Int, error: String?) {
                            // A failed response is thrown to the caller of estimatePrice as a
                            // HUB6APIRequestException holding the response code and error text.
                            cont.resumeWithException(HUB6APIRequestException(responseCode, error))
                        }
                    })
        }
    }

}
