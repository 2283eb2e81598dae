/*
 * Holds neighbour notification types and methods in memory per user id for the lifetime of the
 * singleton. Getters return null for ids that were never stored, and a later update replaces the
 * earlier value for that id. Unlike the other sources, it uses no synchronization and no LiveData.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.NeighbourNotificationTypes
import com.ralderio.android.net.model.NotificationMethods

import java.util.LinkedHashMap

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationInMemoryDataSource @Inject constructor(){
    private val neighbourNotificationTypes = LinkedHashMap<Int, NeighbourNotificationTypes>()
    private val neighbourNotificationMethods = LinkedHashMap<Int, NotificationMethods>()

    internal fun getNeighbourNotificationTypes(userId: Int) = neighbourNotificationTypes[userId]

    internal fun updateNeighbourNotificationTypes(
        userId: Int,
        types: NeighbourNotificationTypes
    ) {
        neighbourNotificationTypes[userId] = types
    }
    
    internal fun getNeighbourNotificationMethods(userId: Int) = neighbourNotificationMethods[userId]
    
    internal fun updateNeighbourNotificationMethods(
        userId: Int,
        methods: NotificationMethods
    ) {
        neighbourNotificationMethods[userId] = methods
    }
}
