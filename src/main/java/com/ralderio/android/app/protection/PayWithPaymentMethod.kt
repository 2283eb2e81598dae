/*
 * Creates a subscription for the model's property and month count, waits fifteen seconds, then
 * asks maxRetry for its invoice. If an invoice comes back, refreshMonitor is signalled; otherwise
 * the last recorded error is rethrown.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.protection.invoice.Invoice
import com.ralderio.android.maxRetry
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

internal suspend fun payWithPaymentMethod(
    model: ProtectionViewModel,
    paymentMethodId: String
)
= with(model) {
    createSubscription(paymentMethodId, propertyId, subscriptionMonths)
        .let { subscription ->
            delay(TimeUnit.SECONDS.toMillis(15))
            // keeps the last failed attempt's error so it can be rethrown when no invoice arrives
            var exception: Exception? = null
            val invoice = maxRetry<Invoice?>(
                onError = { exception = it.e }
            ) {
                findInvoice(subscription.subscriptionId)
            }

            // If no invoice arrived and no error was recorded either, requireNotNull throws
            // IllegalArgumentException instead.
            invoice?.let { refreshMonitor.offer(Unit) } ?: throw requireNotNull(exception)
        }
}
