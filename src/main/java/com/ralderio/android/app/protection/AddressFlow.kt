/*
 * Maps each property the source emits to its address, so there is one address per property.
 */
package com.ralderio.android.app.protection

import com.ralderio.android.net.model.Address
import com.ralderio.android.net.model.Property
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class AddressFlow(private val source: Flow<Property>) : Flow<Address> {
    override suspend fun collect(collector: FlowCollector<Address>) {
        // The source is collected again on each call to collect, so the mapping runs separately
        // for every collector.
        source
            .map { property -> property.address }
            .collect(collector)
    }
}
