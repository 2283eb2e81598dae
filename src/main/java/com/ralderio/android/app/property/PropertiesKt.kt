/*
 * Exposes the name and the address of one looked-up property as separate flows, so that each
 * collector sees only the field it needs, and only when that field changes.
 */
package com.ralderio.android.app.property

import com.ralderio.android.net.model.Address

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The flow builder defers findProperty until collection, so the lookup is made again for each new
 * collector. A null property maps to null.
 */
fun <T: Properties> T.propertyNameFlow(propertyId: Int, userId: Int): Flow<String?> = flow { emitAll(findProperty(propertyId, userId)) }
        .map { it?.name }
        .distinctUntilChanged()

fun <T: Properties> T.propertyAddressFlow(propertyId: Int, userId: Int): Flow<Address?> = flow { emitAll(findProperty(propertyId, userId)) }
        .map { it?.address }
        .distinctUntilChanged()
