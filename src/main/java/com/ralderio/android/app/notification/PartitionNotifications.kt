/*
 * Declares suspend calls that read and replace a user's notification types and delivery methods
 * for one partition. Each update returns a value that the view model combines into a
 * PartitionNotification.
 */
package com.ralderio.android.app.notification

import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes

interface PartitionNotifications {
    suspend fun getTypes(userId: Int, partitionId: Int): PartitionNotificationTypes

    suspend fun updateTypes(userId: Int, partitionId: Int, types: PartitionNotificationTypes): PartitionNotificationTypes

    suspend fun getMethods(userId: Int, partitionId: Int): NotificationMethods

    suspend fun updateMethods(userId: Int, partitionId: Int, methods: NotificationMethods): NotificationMethods
}
