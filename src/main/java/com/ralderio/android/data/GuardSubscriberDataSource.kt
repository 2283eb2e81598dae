/*
 * Gives the app suspend calls to register or look up the guard subscriber of a property, passing
 * the property id to GuardSubscriberNetworkDataSource and returning its result.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardSubscriber

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

/**
 *
 * GuardSubscriberDataSource:
 *
 *      This class is to interact with guard subscriber data from data layer.
 *
 *
 */
@Singleton
class GuardSubscriberDataSource @Inject constructor(
    private val guardSubscriberNetworkDataSource: GuardSubscriberNetworkDataSource
) {

    /**
     * Any HUB6APIRequestException from the network layer propagates out of coroutineScope to the
     * caller.
     */
    suspend fun register(propertyId: Int): GuardSubscriber {
        return coroutineScope {
            guardSubscriberNetworkDataSource.register(propertyId)
        }
    }

    /**
     * Suspends until the lookup finishes; failures are rethrown just as in register.
     */
    suspend fun findSubscriber(propertyId: Int): GuardSubscriber {
        return coroutineScope {
            guardSubscriberNetworkDataSource.findSubscriber(propertyId)
        }
    }

}
