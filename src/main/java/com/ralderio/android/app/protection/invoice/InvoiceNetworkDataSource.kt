/*
 * Turns Retrofit's callback-based invoice request into a suspending call. The request is enqueued,
 * and the coroutine waits until the callback resumes it.
 */
package com.ralderio.android.app.protection.invoice

import javax.inject.Inject
import javax.inject.Singleton

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.net.ResponseCallback

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class InvoiceNetworkDataSource @Inject constructor (private val invoiceService: InvoiceService) {

    suspend fun findInvoice(subscriptionId: String) = coroutineScope {
        // The coroutine stays suspended until one of the callbacks below resumes it.
        suspendCancellableCoroutine<Invoice> { continuation ->

            invoiceService.getInvoice(subscriptionId).enqueue(object : ResponseCallback<Invoice>() {
                override fun onSuccess(responseCode: Int, invoice: Invoice) {
                    // Success hands the parsed Invoice straight back to the caller.
                    continuation.resume(invoice)
                }

                override fun onFailed(responseCode: Int, error: String?) {
                    // Failure throws HUB6APIRequestException carrying the response code and the
                    // error text, which may be null.
                    continuation.resumeWithException(HUB6APIRequestException(responseCode, error))
                }
            })
        }
    }
}
