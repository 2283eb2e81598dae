/*
 * Joins network and database sources for a property's users, refreshing the database from the
 * network before reading and deleting remotely before locally.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.PropertyUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

@Singleton
class PropertyUserDataSource @Inject constructor(
    private val propertyUserNetworkDataSource: PropertyUserNetworkDataSource,
    private val propertyUserDbDataSource: PropertyUserDbDataSource
) {
    /**
     * Each collection fetches from the network, stores the result, then emits the database flow,
     * so a network failure ends the flow before any emission.
     */
    fun listPropertyUsers(propertyId: Int): Flow<List<PropertyUser>> = flow {
        val users = propertyUserNetworkDataSource.listPropertyUsers(propertyId)
        addPropertyUsers(users)
        emitAll(propertyUserDbDataSource.listPropertyUsers(propertyId))
    }

    suspend fun addPropertyUsers(propertyUsers: List<PropertyUser>) {
        propertyUserDbDataSource.addPropertyUsers(propertyUsers)
    }

    suspend fun removePropertyUser(userId: Int, propertyId: Int) {
        // The remote delete runs first, so if it throws, the local row is kept.
        propertyUserNetworkDataSource.deletePropertyUser(userId, propertyId)
        propertyUserDbDataSource.deletePropertyUser(userId, propertyId)
    }
}
