/*
 * Declares a user's property operations. Suspending calls list, create or update a property's
 * name, square footage or address, and each update returns a Property. Flow-based lookups give the
 * property list, one property or the user's role.
 */
package com.ralderio.android.app.property

import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.Flow

interface Properties {
  /**
   * When roles is left out, the default covers both owner and member, so the list includes
   * properties held in either role.
   */
  suspend fun listProperties(
    userId: Int,
    roles: List<String> = listOf("owner", "member")
  ) : List<Property>
  suspend fun createProperty(property: Property, userId: Int): Property
  suspend fun updateName(propertyId: Int, userId: Int, name: String): Property
  suspend fun updateSqft(propertyId: Int, userId: Int, sqft: Int): Property
  suspend fun updateAddress(propertyId: Int, userId: Int, address: Address): Property
  fun propertiesFlow(
    userId: Int,
    roles: List<String> = listOf("owner", "member")
  ) : Flow<List<Property>>
  fun findProperty(id: Int, userId: Int) : Flow<Property?>
  fun findRole(propertyId: Int, userId: Int) : Flow<String?>
}
