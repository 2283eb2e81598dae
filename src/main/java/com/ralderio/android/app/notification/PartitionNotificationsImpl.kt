/*
 * Forwards reads and updates of a partition's notification types and methods to
 * NotificationDataSource, keyed by partition id, and returns whatever the data source returns.
 */
package com.ralderio.android.app.notification

import com.ralderio.android.data.NotificationDataSource
import com.ralderio.android.net.model.NotificationMethods
import com.ralderio.android.net.model.PartitionNotificationTypes

class PartitionNotificationsImpl(private val notificationDataSource: NotificationDataSource) :
    PartitionNotifications {

    /**
     * The return type is inferred from the data source call, so a change to a data source
     * signature changes this override's result type too.
     */
    override suspend fun getTypes(userId: Int, partitionId: Int) =
        notificationDataSource.getPartitionNotificationTypes(partitionId)

    override suspend fun updateTypes(
        userId: Int,
        partitionId: Int,
        types: PartitionNotificationTypes
    ) =
        notificationDataSource.updatePartitionNotificationTypes(
            partitionId,
            types
        )

    override suspend fun getMethods(userId: Int, partitionId: Int) =
        notificationDataSource.getPartitionNotificationMethods(partitionId)

    override suspend fun updateMethods(
        userId: Int,
        partitionId: Int,
        methods: NotificationMethods
    ) =
        notificationDataSource.updatePartitionNotificationMethods(
            partitionId,
            methods
        )
}
