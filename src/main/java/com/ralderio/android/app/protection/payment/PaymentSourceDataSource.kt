/*
 * Singleton pass-through that hands listing and creation of payment sources to
 * PaymentSourceNetworkDataSource unchanged. Callers use this layer instead of the network one.
 */
package com.ralderio.android.app.protection.payment

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentSourceDataSource @Inject constructor(
        private val paymentSourceNetworkDataSource: PaymentSourceNetworkDataSource
) {
    suspend fun listPaymentSources(propertyId: Int) =
            paymentSourceNetworkDataSource.listPaymentSources(propertyId)

    /**
     * Arguments keep the month-before-year order of the network method, which reorders them when
     * it builds the request body.
     */
    suspend fun createPaymentSource(
            number: String,
            expMonth: String,
            expYear: String,
            cvc: String,
            propertyId: Int
    ) = paymentSourceNetworkDataSource.createPaymentSource(
                    number, expMonth, expYear, cvc, propertyId
            )
}
