/*
 * Implements Subscriptions by passing each call unchanged to SubscriptionDataSource, which
 * forwards it to the network layer.
 */
package com.ralderio.android.app.protection.subscription

class SubscriptionsImpl(private val subscriptionDataSource: SubscriptionDataSource) :
        Subscriptions {

    override suspend fun createSubscription(
            paymentMethodId: String,
            propertyId: Int,
            duration: Int
    ): Subscription {
        return subscriptionDataSource.createSubscription(paymentMethodId, propertyId, duration)
    }
}
