/*
 * Wraps the property DAO for one user's locally stored properties: reads come back as flows or
 * one-off suspend lookups, and writes are checked against the user id before they reach the DAO.
 */
package com.ralderio.android.data

import com.ralderio.android.db.PropertyDao
import com.ralderio.android.net.model.Property
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class PropertyDbDataSource @Inject constructor (
    private val propertyDao: PropertyDao
) {

    fun listProperties(userId: Int): Flow<List<Property>> {
        return propertyDao.listProperties(userId)
    }

    fun findProperty(propertyId: Int, userId: Int): Flow<Property> {
        // Null emissions from the DAO are dropped, so an absent property yields no values rather
        // than null.
        return propertyDao.findProperty(propertyId, userId).filterNotNull()
    }

    suspend fun findPropertyById(propertyId: Int, userId: Int): Property? {
        return propertyDao.findPropertyById(propertyId, userId)
    }

    /**
     * Saves or replaces properties in local storage,
     * throws an exception if any property doesn't match the userId or the userId isn't positive
     */
    suspend fun addProperties(properties: List<Property>, userId: Int) {
        coroutineScope {
            val isGlobal = properties.all { it.userId == userId }
            // For example, userId 0, or one property with userId 7 when 5 is passed, throws
            // IllegalStateException before anything is deleted.
            check(isGlobal && userId > 0)
            propertyDao.deleteAndAddProperties(properties, userId)
        }
    }

    suspend fun addProperty(property: Property) {
        coroutineScope {
            check(property.userId > 0)
            propertyDao.addProperty(property)
        }
    }

}
