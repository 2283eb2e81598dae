/*
 * Implements Invoices by delegating to InvoiceDataSource. The inferred non-null Invoice return
 * type satisfies the nullable contract.
 */
package com.ralderio.android.app.protection.invoice

import kotlinx.coroutines.coroutineScope

class InvoicesImpl(private val invoiceDataSource: InvoiceDataSource): Invoices {

    override suspend fun findInvoice(subscriptionId: String)= coroutineScope {
        invoiceDataSource.findInvoice(subscriptionId)
    }
}
