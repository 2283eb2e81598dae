/*
 * Lets callers create subscriptions through an interface instead of a concrete data source.
 */
package com.ralderio.android.app.protection.subscription

interface Subscriptions {
    suspend fun createSubscription(
            paymentMethodId: String,
            propertyId: Int,
            duration: Int
    ): Subscription
}
