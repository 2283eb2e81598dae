/*
 * Serves notification settings for neighbours, partitions and push tokens by passing each call to
 * the network source. Only the neighbour types and methods that take no property id are also kept
 * per user in the in-memory source. Reads of those two try the cached copy first, fall back to the
 * network and then store the answer. Updates write to the network and cache whatever the server
 * returns. Property-scoped calls, partition calls and push token updates go to the network alone
 * and leave the cache as it is.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes
import com.ralderio.android.net.model.PushToken
import com.ralderio.android.net.model.SNSToken
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

/**
 * Scoped as a singleton, so callers sharing one injection component use this one instance and the
 * in-memory source it holds.
 */
@Singleton
class NotificationDataSource @Inject constructor(
    private val notificationNetworkDataSource: NotificationNetworkDataSource,
    private val notificationInMemoryDataSource: NotificationInMemoryDataSource,
) {
    // Reads the in-memory copy unless refresh is set; a network result is cached for the user.
    suspend fun getNeighbourNotificationTypes(
        userId: Int,
        refresh: Boolean = false,
    ): NeighbourNotificationTypes {
        // Forcing null when refresh is true sends the elvis below down the network path, the same
        // path a cache miss takes; with refresh false and a cached value, no network call is made.
        val result = if (refresh) null else
            notificationInMemoryDataSource.getNeighbourNotificationTypes(userId)
        // The copy is stored in also only after the network call returns, so if that call throws,
        // nothing is cached and the exception reaches the caller.
        return result ?: notificationNetworkDataSource.getNeighbourNotificationTypes()
            .also { data ->
                notificationInMemoryDataSource.updateNeighbourNotificationTypes(userId, data)
            }
    }

    suspend fun getNeighbourNotificationTypes(
        userId: Int,
        propertyId: Int,
    ): NeighbourNotificationTypes = coroutineScope {
        // Property-scoped reads go to the network on every call and are neither read from nor
        // written to the cache.
        notificationNetworkDataSource.getNeighbourNotificationTypes(propertyId)
    }

    suspend fun updateNeighbourNotificationTypes(
        userId: Int,
        types: NeighbourNotificationTypes,
    ): NeighbourNotificationTypes = coroutineScope {
        // The cache receives the server's returned value rather than the types passed in, so it
        // holds what the server answered; a throwing update leaves the cached copy unchanged.
        notificationNetworkDataSource.updateNeighbourNotificationTypes(types)
            .also { notificationInMemoryDataSource.updateNeighbourNotificationTypes(userId, it) }
    }

    suspend fun updateNeighbourNotificationTypes(
        userId: Int,
        propertyId: Int,
        types: NeighbourNotificationTypes,
    ): NeighbourNotificationTypes = coroutineScope {
        // Only the network is updated here; the per-user cached copy is not touched.
        notificationNetworkDataSource.updateNeighbourNotificationTypes(propertyId, types)
    }

    // Reads the in-memory copy unless refresh is set; a network result is cached for the user.
    suspend fun getNeighbourNotificationMethods(
        userId: Int,
        refresh: Boolean = false,
    ): NotificationMethods {
        val result = if (refresh) null else notificationInMemoryDataSource
            .getNeighbourNotificationMethods(userId)
        // Same cache-first path as the types getter, keyed by userId in the methods cache.
        return result ?: notificationNetworkDataSource.getNeighbourNotificationMethods()
            .also { data ->
                notificationInMemoryDataSource.updateNeighbourNotificationMethods(userId, data)
            }
    }

    suspend fun getNeighbourNotificationMethods(
        userId: Int,
        propertyId: Int,
    ): NotificationMethods = coroutineScope {
        notificationNetworkDataSource.getNeighbourNotifiationMethods(propertyId)
    }

    suspend fun updateNeighbourNotificationMethods(
        userId: Int,
        methods: NotificationMethods,
    ): NotificationMethods = coroutineScope {
        // As with types, the returned methods are cached under userId only once the network update
        // succeeds.
        notificationNetworkDataSource.updateNeighbourNotificationMethods(methods)
            .also { notificationInMemoryDataSource.updateNeighbourNotificationMethods(userId, it) }
    }

    suspend fun updateNeighbourNotificationMethods(
        userId: Int,
        propertyId: Int,
        methods: NotificationMethods,
    ): NotificationMethods = coroutineScope {
        notificationNetworkDataSource.updateNeighbourNotificationMethods(propertyId, methods)
    }

    suspend fun getPartitionNotificationTypes(
        partitionId: Int,
    ): PartitionNotificationTypes = coroutineScope {
        // Partition settings are never cached, so each read is a fresh network request.
        notificationNetworkDataSource.getPartitionNotificationTypes(partitionId)
    }


    suspend fun updatePartitionNotificationTypes(
        partitionId: Int,
        types: PartitionNotificationTypes,
    ): PartitionNotificationTypes = coroutineScope {
        notificationNetworkDataSource.updatePartitionNotificationTypes(partitionId, types)
    }

    suspend fun getPartitionNotificationMethods(
        partitionId: Int,
    ): NotificationMethods = coroutineScope {
        notificationNetworkDataSource.getPartitionNotificationMethods(partitionId)
    }

    suspend fun updatePartitionNotificationMethods(
        partitionId: Int,
        methods: NotificationMethods,
    ): NotificationMethods = coroutineScope {
        notificationNetworkDataSource.updatePartitionNotificationMethods(partitionId, methods)
    }

    suspend fun updatePushToken(
        pushToken: PushToken,
    ): SNSToken = coroutineScope {
        // The SNSToken comes straight from the network source, and nothing is stored here.
        notificationNetworkDataSource.updatePushToken(pushToken)
    }
}
