/*
 * Retrofit definition of the invoice endpoint.
 */
package com.ralderio.android.app.protection.invoice

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface InvoiceService {

    /**
     * The subscription id fills the path segment, so one call returns one Invoice.
     */
    @GET("api/v2/invoices/{subscriptionId}")
    fun getInvoice(@Path("subscriptionId") subscriptionId: String): Call<Invoice>
}
