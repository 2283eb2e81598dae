/*
 * Passes subscription creation to the network source, which is injected as one shared instance,
 * and returns its result unchanged.
 */
package com.ralderio.android.app.protection.subscription

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SubscriptionDataSource @Inject constructor(
        private val subscriptionNetworkDataSource: SubscriptionNetworkDataSource
) {

    /**
     * Suspends until the request finishes, and any exception from the network source reaches the
     * caller.
     */
    suspend fun createSubscription(
            paymentMethodId: String,
            propertyId: Int,
            duration: Int
    ): Subscription {
        return subscriptionNetworkDataSource.createSubscription(
                paymentMethodId,
                propertyId,
                duration
        )
    }
}
