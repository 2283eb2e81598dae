/*
 * Implements GuardContact by passing property-scoped lookups and updates to
 * GuardContactDataSource, each inside coroutineScope, so the call suspends until the data source
 * returns and its failures reach the caller.
 */
package com.ralderio.android.app.home.guard.contact

import com.ralderio.android.data.GuardContactDataSource
import kotlinx.coroutines.coroutineScope

class GuardContactImpl(
    private val guardContactDataSource: GuardContactDataSource,
) : GuardContact {

    override suspend fun findContacts(
        propertyId: Int
    ): List<com.ralderio.android.net.model.GuardContact> = coroutineScope {
        guardContactDataSource.findContacts(propertyId)
    }

    override suspend fun updateContacts(
        propertyId: Int,
        contacts: List<com.ralderio.android.net.model.GuardContact>
    ): List<com.ralderio.android.net.model.GuardContact> = coroutineScope {
        // Returns the list the data source gives back, not the list passed in.
        guardContactDataSource.updateContacts(
            propertyId,
            contacts
        )
    }
}
