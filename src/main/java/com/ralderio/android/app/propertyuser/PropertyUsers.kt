/*
 * Contract for streaming a property's users and removing a user from a property.
 */
package com.ralderio.android.app.propertyuser

import com.ralderio.android.net.model.PropertyUser
import kotlinx.coroutines.flow.Flow

interface PropertyUsers {
    fun listPropertyUsers(propertyId: Int): Flow<List<PropertyUser>>
    suspend fun removeUser(userId: Int, propertyId: Int)
}
