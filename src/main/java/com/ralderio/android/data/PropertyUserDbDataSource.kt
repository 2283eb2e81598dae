/*
 * Passes property-user reads, inserts and deletes straight to the DAO, adding no logic of its own.
 */
package com.ralderio.android.data

import com.ralderio.android.db.PropertyUserDao
import com.ralderio.android.net.model.PropertyUser
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class PropertyUserDbDataSource @Inject constructor(private val propertyUserDao: PropertyUserDao) {
    /**
     * Returns the DAO's Flow as it is; nothing is collected here, so the query runs only when a
     * caller collects it.
     */
    fun listPropertyUsers(propertyId: Int): Flow<List<PropertyUser>> = propertyUserDao.listPropertyUsers(propertyId)

    suspend fun addPropertyUsers(propertyUsers: List<PropertyUser>) {
        propertyUserDao.addPropertyUsers(propertyUsers)
    }

    suspend fun deletePropertyUser(userId: Int, propertyId: Int) {
        propertyUserDao.deletePropertyUser(userId, propertyId)
    }
}
