/*
 * Returns payment sources for a hardware id from the in-memory source, and fills it from the
 * network when it is empty or a refresh is asked for. Creating a payment source goes straight to
 * the network and does not touch the in-memory cache.
 */
package com.ralderio.android.data

import com.ralderio.android.app.protection.payment.PaymentSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class PaymentSourceDataSource2 @Inject constructor(
    private val paymentSourceNetworkDataSource: PaymentSourceNetworkDataSource2,
    private val paymentSourceInMemoryDataSource: PaymentSourceInMemoryDataSource2
) {
    suspend fun getPaymentSources(hardwareId: Int, refresh: Boolean = false): List<PaymentSource> =
        coroutineScope {
            paymentSourceInMemoryDataSource.getPaymentSources(hardwareId).let {
                // For example, with two cached sources and refresh false, the cache is returned
                // with no request; with refresh true, the network result replaces the cache and is
                // returned.
                if (it.isEmpty() || refresh) {
                    paymentSourceNetworkDataSource.getPaymentSources(hardwareId).also {
                        paymentSourceInMemoryDataSource.updatePaymentSources(hardwareId, it)
                    }
                } else {
                    it
                }
            }
        }

    suspend fun createPaymentSource(
        number: String,
        expYear: String,
        expMonth: String,
        cvc: String,
        hardwareId: Int
    ): PaymentSource {
        // Network errors propagate to the caller unchanged.
        return paymentSourceNetworkDataSource.createPaymentSource(number, expYear, expMonth, cvc, hardwareId)
    }
}
