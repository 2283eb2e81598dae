/*
 * Registers a card as a payment source for one piece of hardware. The hardwareId and shouldExit
 * values are read from saved state when the view model is built. Creating the payment source is
 * delegated to PaymentSourcesImpl, which is built on the injected data source.
 */
package com.ralderio.android.app.home.guard.payment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import com.ralderio.android.ViewModelAssistedFactory
import com.ralderio.android.app.payment.PaymentSources
import com.ralderio.android.app.payment.PaymentSourcesImpl
import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.data.PaymentSourceDataSource2
import com.ralderio.android.require
import com.stripe.android.model.Card
import kotlinx.coroutines.coroutineScope

class GuardCreditCardViewModel(
    application: Application,
    private val handle: SavedStateHandle,
    paymentSourceDataSource: PaymentSourceDataSource2
) : AndroidViewModel(application),
    PaymentSources by PaymentSourcesImpl(paymentSourceDataSource) {

    val hardwareId = handle.require<Int>("hardwareId")
    val shouldExit = handle.require<Boolean>("shouldExit")

    /**
     * Arguments go in the order number, year, month, cvc, hardware id. Expiry values become plain
     * decimal strings, so month 7 gives "7", not "07". The !! calls throw NullPointerException
     * when the card has no number or cvc.
     */
    suspend fun registerCard(card: Card): PaymentSource = coroutineScope {
        createPaymentSources(
            card.number!!,
            card.expYear.toString(),
            card.expMonth.toString(),
            card.cvc!!,
            hardwareId
        )
    }

    interface Factory : ViewModelAssistedFactory<GuardCreditCardViewModel>
}
