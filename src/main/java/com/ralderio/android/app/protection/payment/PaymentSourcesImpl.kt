/*
 * Implements PaymentSources on top of PaymentSourceDataSource, wrapping the list request in a flow
 * and forwarding creation directly.
 */
package com.ralderio.android.app.protection.payment

import kotlinx.coroutines.flow.flow

class PaymentSourcesImpl(
        private val paymentSourceDataSource: PaymentSourceDataSource
) : PaymentSources {
    /**
     * Cold flow: the request runs again on each collection and emits a single list, and a failed
     * request throws into the collector.
     */
    override fun listPaymentSources(propertyId: Int) = flow<List<PaymentSource>> {
        emit(paymentSourceDataSource.listPaymentSources(propertyId))
    }

    override suspend fun createPaymentSource(
            number: String,
            expMonth: String,
            expYear: String,
            cvc: String,
            propertyId: Int
    ) = paymentSourceDataSource.createPaymentSource(
                    number, expMonth, expYear, cvc, propertyId
            )
}
