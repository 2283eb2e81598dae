/*
 * Contract for looking up an invoice, with a nullable result.
 */
package com.ralderio.android.app.protection.invoice

interface Invoices {

    suspend fun findInvoice(subscriptionId: String): Invoice?
}
