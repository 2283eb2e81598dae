/*
 * Implements PropertyUsers by passing each call straight to PropertyUserDataSource, adding no
 * mapping or error handling of its own.
 */
package com.ralderio.android.app.propertyuser

import com.ralderio.android.data.PropertyUserDataSource

class PropertyUsersImpl(
        private val propertyUserDataSource: PropertyUserDataSource
) : PropertyUsers {
    override fun listPropertyUsers(propertyId: Int) =
            propertyUserDataSource.listPropertyUsers(propertyId)

    override suspend fun removeUser(userId: Int, propertyId: Int) {
        propertyUserDataSource.removePropertyUser(userId, propertyId)
    }
}
