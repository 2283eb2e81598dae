/*
 * Keeps property records in step between a network source and a local database source. Writes go
 * to the network first, and the record it returns is cached locally with the caller's user id set
 * on it. Reads return flows that merge the cached stream with a network fetch, so a collector may
 * receive a cached value and later a refreshed one.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

@Singleton
class PropertyDataSource @Inject constructor(
    private val propertyNetworkDataSource: PropertyNetworkDataSource,
    private val propertyDbDataSource: PropertyDbDataSource,
) {
    suspend fun createProperty(property: Property, userId: Int): Property {
        val newProperty = propertyNetworkDataSource.createProperty(property)
        // The cached copy gets role "owner" and the user id, but the caller receives the network
        // record without those overrides.
        propertyDbDataSource.addProperty(newProperty.copy(role = "owner", userId = userId))
        return newProperty
    }

    suspend fun updateProperty(
        propertyId: Int,
        userId: Int,
        address: Address? = null,
        name: String? = null,
        sqft: Int? = null,
    ): Property {
        // Only non-null arguments become entries, so name "A" and sqft 900 give {"name": "A",
        // "sqft": 900}, and address is left out.
        val attributes = buildMap<String, Any> {
            if (address != null) {
                put("address", address)
            }

            if (name != null) {
                put("name", name)
            }

            if (sqft != null) {
                put("sqft", sqft)
            }
        }

        // When every optional argument is null, this throws before any network call is made.
        if (attributes.isEmpty()) {
            throw IllegalArgumentException("must update at lease one attribute for property")
        }

        return propertyNetworkDataSource.updateProperty(propertyId, attributes)
            .also {
                propertyDbDataSource.addProperty(it.copy(userId = userId))
            }
    }

    fun listPropertiesFlow(userId: Int): Flow<List<Property>> {
        val localFlow = propertyDbDataSource.listProperties(userId)
        // flattenMerge collects both flows concurrently, so emission order depends on timing.
        // Empty cached lists are dropped, so the collector never sees an empty list ahead of the
        // network result.
        return flowOf(
            localFlow.filter { it.isNotEmpty() },
            flow {
                // Network failures are ignored; the cached list still reaches the collector.
                try {
                    emit(listProperties(userId))
                } catch (e: Exception) {}
            },
        )
            .flattenMerge()
    }

    suspend fun listProperties(userId: Int): List<Property> = coroutineScope {
        val localProperties = propertyNetworkDataSource.listProperties()

        // The user id is set on every record before the list is cached and returned.
        localProperties.map { it.copy(userId = userId) }
            .also { propertyDbDataSource.addProperties(it, userId) }
    }

    fun findProperty(id: Int, userId: Int): Flow<Property> {
        val localFlow = propertyDbDataSource.findProperty(id, userId)
        // Unlike listPropertiesFlow, a network failure here reaches the collector.
        return flowOf(localFlow, flow {
            val remoteProperty = propertyNetworkDataSource.findProperty(id)
            propertyDbDataSource.addProperty(remoteProperty.copy(userId = userId))
            emit(remoteProperty)
        })
            .flattenMerge()
    }

    fun findRole(propertyId: Int, userId: Int): Flow<String?> = flow {
        val localProperty = propertyDbDataSource.findPropertyById(propertyId, userId)
        // On a cache hit, the stored role is emitted and the network is not queried. If both
        // lookups find nothing, the flow completes without emitting.
        if (localProperty != null) {
            emit(localProperty.role)
            return@flow
        }

        val remoteProperty = propertyNetworkDataSource.findProperty(propertyId)
        if (remoteProperty != null) {
            propertyDbDataSource.addProperty(remoteProperty.copy(userId = userId))
            emit(remoteProperty.role)
        }
    }
}
