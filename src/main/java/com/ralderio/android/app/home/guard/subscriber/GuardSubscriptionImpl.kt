/*
 * Implements GuardSubscription by forwarding both calls unchanged to GuardSubscriberDataSource.
 * The property id passes straight through, and results and errors are exactly those of the data
 * source.
 */
package com.ralderio.android.app.home.guard.subscriber

import com.ralderio.android.data.GuardSubscriberDataSource
import com.ralderio.android.net.model.GuardSubscriber

class GuardSubscriptionImpl(
        private val guardSubscriberDataSource: GuardSubscriberDataSource
) : GuardSubscription {

    override suspend fun findSubscriber(propertyId: Int): GuardSubscriber =
            guardSubscriberDataSource.findSubscriber(propertyId)

    override suspend fun register(propertyId: Int): GuardSubscriber =
            guardSubscriberDataSource.register(propertyId)
}
