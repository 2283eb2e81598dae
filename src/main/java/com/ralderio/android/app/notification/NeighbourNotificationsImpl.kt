/*
 * Implements NeighbourNotifications by passing each call straight to the matching
 * NotificationDataSource method. It adds no caching, checks or mapping, so results and exceptions
 * are exactly those of the data source.
 */
package com.ralderio.android.app.notification

import com.ralderio.android.data.NotificationDataSource
import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods

class NeighbourNotificationsImpl(private val notificationDataSource: NotificationDataSource) :
    NeighbourNotifications {

    /**
     * Reads the alarm and offline flags for this user and property.
     */
    override suspend fun getTypes(userId: Int, propertyId: Int): NeighbourNotificationTypes =
            notificationDataSource.getNeighbourNotificationTypes(userId, propertyId)

    /**
     * Reads the sms, push and email flags for this user and property.
     */
    override suspend fun getMethods(userId: Int, propertyId: Int): NotificationMethods =
            notificationDataSource.getNeighbourNotificationMethods(userId, propertyId)

    override suspend fun updateTypes(
            userId: Int,
            propertyId: Int,
            types: NeighbourNotificationTypes
    ) {
        // Any exception from the data source reaches the caller; the ViewModel then cancels the
        // concurrent methods update.
        notificationDataSource.updateNeighbourNotificationTypes(
            userId, propertyId, types
        )
    }

    override suspend fun updateMethods(
            userId: Int,
            propertyId: Int,
            methods: NotificationMethods
    ) {
        // Independent of updateTypes; the ViewModel runs the two concurrently, so neither may
        // depend on the other having finished.
        notificationDataSource.updateNeighbourNotificationMethods(
            userId, propertyId, methods
        )
    }
}
