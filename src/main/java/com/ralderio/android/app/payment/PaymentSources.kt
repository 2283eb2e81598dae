/*
 * Declares suspending operations that list the payment sources for a hardware id and create one
 * from card details.
 */
package com.ralderio.android.app.payment

import com.ralderio.android.app.protection.payment.PaymentSource

interface PaymentSources {
  suspend fun getPaymentSources(hardwareId: Int): List<PaymentSource>

  suspend fun createPaymentSources(
    number: String,
    expYear: String,
    expMonth: String,
    cvc: String,
    hardwareId: Int
  ): PaymentSource
}
