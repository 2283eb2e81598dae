/*
 * Holds the view state for a guard payment step: partition, hardware and exit flag are read from
 * saved state at construction, and payment-source lookups and guard payment calls are forwarded to
 * implementations built from the two injected data sources.
 */
package com.ralderio.android.app.home.guard.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.payment.PaymentSources
import com.ralderio.android.app.payment.PaymentSourcesImpl
import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.data.GuardPaymentDataSource
import com.ralderio.android.data.PaymentSourceDataSource2
import com.ralderio.android.require
import kotlinx.coroutines.coroutineScope

class GuardPaymentViewModel(
    application: Application,
    handle: SavedStateHandle,
    paymentSourceDataSource2: PaymentSourceDataSource2,
    guardPaymentDataSource: GuardPaymentDataSource,
) : AndroidViewModel(application),
    PaymentSources by PaymentSourcesImpl(paymentSourceDataSource2),
    GuardPayment by GuardPaymentImpl(guardPaymentDataSource) {
    interface Factory : ViewModelAssistedFactory<GuardPaymentViewModel>

    /**
     * These three values are fixed once the object is created and are never re-read from the
     * handle.
     */
    internal val partitionId: Int = handle.require("partitionId")
    internal val hardwareId: Int = handle.require("hardwareId")
    internal val shouldExit: Boolean = handle.require("shouldExit")

    /**
     * Callers pass no hardware; the lookup uses the stored hardwareId and is served by the
     * PaymentSources delegate.
     */
    suspend fun paymentSources(): List<PaymentSource> = coroutineScope {
        getPaymentSources(hardwareId)
    }

    suspend fun updatePayment(
        paymentMethodId: String
    ) = coroutineScope {
    }
}
