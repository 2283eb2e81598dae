/*
 * Turns callback-based GuardService requests into suspend calls. Each method enqueues a request
 * and suspends the calling coroutine. A callback object then resumes it with the GuardSubscriber
 * or with an HUB6APIRequestException.
 */
package com.ralderio.android.data

import com.ralderio.android.net.GuardService
import com.ralderio.android.net.model.GuardSubscriber

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.coroutineScope

/**
 *
 * GuardSubscriberNetworkDataSource:
 *
 *      It is to interact with remote server.
 *
 */
@Singleton
class GuardSubscriberNetworkDataSource @Inject constructor(
    private val guardService: GuardService,
) {

    suspend fun register(
        propertyId: Int
    ): GuardSubscriber {
        return coroutineScope {
            // The callback must resume this continuation exactly once, because a second resume
            // throws; until onSuccess or onFailed runs, the caller stays suspended.
            suspendCoroutine { cont ->
                guardService.register(
                    propertyId
                ).enqueue(GuardSubscriberNetworkDataSourceRegisterCallback(cont))

            }
        }
    }

    suspend fun findSubscriber(propertyId: Int): GuardSubscriber {
        return coroutineScope {
            // Follows the same pattern as register, but calls the subscriber endpoint and uses the
            // find-subscriber callback.
            suspendCoroutine { cont ->
                guardService.subscriber(propertyId)
                    .enqueue(
                        GuardSubscriberNetworkDataSourceFindSubscriberCallback(
                            cont,
                        )
                    )
            }
        }
    }
}
