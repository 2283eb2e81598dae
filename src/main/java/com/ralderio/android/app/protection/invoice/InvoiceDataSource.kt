/*
 * Injected singleton that forwards invoice lookups to the network source.
 */
package com.ralderio.android.app.protection.invoice

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.coroutineScope

@Singleton
class InvoiceDataSource @Inject constructor(private val invoiceNetworkDataSource: InvoiceNetworkDataSource) {

    /**
     * The coroutineScope adds no work of its own, and any exception from the network call passes
     * through.
     */
    suspend fun findInvoice(subscriptionId: String) = coroutineScope {
        invoiceNetworkDataSource.findInvoice(subscriptionId)
    }
}
