/*
 * Provides guard contacts for a property by delegating to the network data source and unwrapping
 * the contacts list from each response; it keeps no cache, so every call is delegated.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardContact
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardContactDataSource @Inject constructor(
    private val guardContactNetworkDataSource: GuardContactNetworkDataSource
) {

    suspend fun findContacts(propertyId: Int) = coroutineScope {

        guardContactNetworkDataSource.findGuardContacts(propertyId).contacts
    }

    suspend fun updateContacts(propertyId: Int, contacts: List<GuardContact>) = coroutineScope {

        guardContactNetworkDataSource.updateGuardContacts(propertyId, contacts).contacts
    }
}
