/*
 * Looks up a property by id for the view model's userId and forwards every lookup result here.
 */
package com.ralderio.android.app.home

import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Property?>.emitPropertyLookup(
    id: Int?,
    model: MyHomeNavViewModel
) {
    // A null id throws IllegalArgumentException first.
    requireNotNull(id).let { id ->
        val lookupFlow = model.findProperty(
            id,
            model.userId
        )
        lookupFlow.collect(this)
    }
}
