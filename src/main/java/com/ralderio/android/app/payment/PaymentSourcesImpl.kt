/*
 * Implements the payment source operations by passing each call directly to
 * PaymentSourceDataSource2. Each call is wrapped in coroutineScope, so it runs as a suspending
 * block that returns only when the data source call finishes.
 */
package com.ralderio.android.app.payment

import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.data.PaymentSourceDataSource2
import kotlinx.coroutines.coroutineScope

class PaymentSourcesImpl(
  private val paymentSourceDataSource2: PaymentSourceDataSource2
) : PaymentSources {
  override suspend fun getPaymentSources(hardwareId: Int): List<PaymentSource> =
    coroutineScope { paymentSourceDataSource2.getPaymentSources(hardwareId, true) }

  override suspend fun createPaymentSources(
    number: String,
    expYear: String,
    expMonth: String,
    cvc: String,
    hardwareId: Int
  ): PaymentSource = coroutineScope {
    paymentSourceDataSource2.createPaymentSource(number, expYear, expMonth, cvc, hardwareId)
  }
}
