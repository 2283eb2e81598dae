/*
 * Contract for reading and writing a property's neighbour notification settings, kept as two
 * separate records (types and methods), each addressed by user id and property id.
 */
package com.ralderio.android.app.notification

import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods

interface NeighbourNotifications {

    suspend fun getTypes(userId: Int, propertyId: Int): NeighbourNotificationTypes

    suspend fun getMethods(userId: Int, propertyId: Int): NotificationMethods

    suspend fun updateTypes(
            userId: Int,
            propertyId: Int,
            types: NeighbourNotificationTypes
    )

    suspend fun updateMethods(
            userId: Int,
            propertyId: Int,
            methods: NotificationMethods
    )
}
