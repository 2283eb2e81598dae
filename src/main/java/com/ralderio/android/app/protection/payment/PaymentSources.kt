/*
 * Contract for payment source access: listing is returned as a Flow, while creation is a one-shot
 * suspend call that returns the new source.
 */
package com.ralderio.android.app.protection.payment

import kotlinx.coroutines.flow.Flow

interface PaymentSources {
    fun listPaymentSources(propertyId: Int): Flow<List<PaymentSource>>

    suspend fun createPaymentSource(
            number: String,
            expMonth: String,
            expYear: String,
            cvc: String,
            propertyId: Int
    ): PaymentSource
}
