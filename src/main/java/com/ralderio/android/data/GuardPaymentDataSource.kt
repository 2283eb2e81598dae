/*
 * Passes payment updates straight through to GuardPaymentNetworkDataSource, returning its result
 * or letting its exception propagate unchanged.
 */
package com.ralderio.android.data

import com.ralderio.android.net.model.GuardPayment
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope

@Singleton
class GuardPaymentDataSource @Inject constructor(
    private val guardPaymentNetworkDataSource: GuardPaymentNetworkDataSource
) {

    suspend fun updateGuardPayment(
        guardPayment: GuardPayment
    ): GuardPayment = coroutineScope {
        guardPaymentNetworkDataSource.updateGuardPayment(guardPayment)
    }
}
