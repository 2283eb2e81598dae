/*
 * Contract for storing an owner's chosen property and resolving the currently selected property
 * id.
 */
package com.ralderio.android.app.property

import com.ralderio.android.net.model.Property

import kotlinx.coroutines.flow.Flow

interface SelectProperty {
    suspend fun selectProperty(ownerId: Int, propertyId: Int)

    fun findSelectedProperty(ownerId: Int, propertiesFlow: Flow<List<Property>>): Flow<Int?>
}
