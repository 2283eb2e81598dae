/*
 * Adapts a property data source to the Properties interface by filtering user property lists by
 * role, suppressing repeated values in observed streams and forwarding single-field updates. Reads
 * pass data-source flows through map, filter or distinctUntilChanged. Writes run one data-source
 * call each inside coroutineScope and return the Property it produces.
 */
package com.ralderio.android.app.property

import com.ralderio.android.data.PropertyDataSource
import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Singleton
class PropertiesImpl @Inject constructor(
    private val propertyDataSource: PropertyDataSource
) : Properties {
    /**
     * Keeps only properties whose role is in roles, so an empty roles list emits empty lists.
     * Because distinctUntilChanged runs after the filter, a source change that leaves the filtered
     * list equal emits nothing.
     */
    override fun propertiesFlow(userId: Int, roles: List<String>): Flow<List<Property>> {
        return propertyDataSource
            .listPropertiesFlow(userId)
            .map { properties ->
                properties.filter { roles.contains(it.role) }
            }
            .distinctUntilChanged()
    }

    /**
     * This is a one-shot form of the same role filter; with roles ["owner"], a property whose role
     * is "tenant" is dropped.
     */
    override suspend fun listProperties(userId: Int, roles: List<String>): List<Property> {
        return propertyDataSource.listProperties(userId).filter { roles.contains(it.role) }
    }

    override fun findProperty(
        id: Int,
        userId: Int
    ): Flow<Property?> {
        // The empty catch swallows upstream errors, so the flow completes quietly instead of
        // throwing to the collector.
        return propertyDataSource.findProperty(id, userId)
            .distinctUntilChanged()
            .catch { }
    }

    override suspend fun createProperty(property: Property, userId: Int): Property {
        return coroutineScope { propertyDataSource.createProperty(property, userId) }
    }

    override suspend fun updateName(propertyId: Int, userId: Int, name: String): Property {
        // Only name is passed by keyword, so the other fields follow updateProperty's parameter
        // defaults.
        return coroutineScope { propertyDataSource.updateProperty(propertyId, userId, name = name) }
    }

    override suspend fun updateSqft(propertyId: Int, userId: Int, sqft: Int): Property {
        return coroutineScope { propertyDataSource.updateProperty(propertyId, userId, sqft = sqft) }
    }

    override suspend fun updateAddress(propertyId: Int, userId: Int, address: Address): Property {
        return coroutineScope { propertyDataSource.updateProperty(propertyId, userId, address = address) }
    }

    override fun findRole(
        propertyId: Int,
        userId: Int
    ): Flow<String?> {
        return propertyDataSource.findRole(propertyId, userId).distinctUntilChanged()
    }
}
