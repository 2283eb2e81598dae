/*
 * Suspending lookup and registration of a property's guard subscriber.
 */
package com.ralderio.android.app.home.guard.subscriber

import com.ralderio.android.net.model.GuardSubscriber

interface GuardSubscription {

    suspend fun findSubscriber(propertyId: Int): GuardSubscriber

    suspend fun register(propertyId: Int): GuardSubscriber
}
