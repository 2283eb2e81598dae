/*
 * Holds a view model and a subscription, and when invoked looks up that subscription's invoice
 * through the model.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.app.protection.subscription.Subscription

internal class PaymentInvoiceLookup(
    private val model: ProtectionViewModel,
    private val subscription: Subscription,
) {
    suspend operator fun invoke(): Any? {
        return model.findInvoice(subscription.subscriptionId)
    }
}
