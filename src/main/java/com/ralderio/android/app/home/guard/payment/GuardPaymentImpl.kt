/*
 * Implements GuardPayment by passing each guard payment update to the data source and returning
 * the record it gives back.
 */
package com.ralderio.android.app.home.guard.payment

import com.ralderio.android.data.GuardPaymentDataSource
import kotlinx.coroutines.coroutineScope

class GuardPaymentImpl(private val guardPaymentDataSource: GuardPaymentDataSource) : GuardPayment{
    override suspend fun updateGuardPayment(guardPayment: com.ralderio.android.net.model.GuardPayment): com.ralderio.android.net.model.GuardPayment {
        // coroutineScope rethrows any failure from the data source to the caller.
        return coroutineScope {
            guardPaymentDataSource.updateGuardPayment(guardPayment)
        }
    }
}
