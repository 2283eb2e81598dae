/*
 * Collects card details on a payment screen and submits them through a view model shared across
 * the protection navigation graph. Views are bound once the view exists, and then a presenter
 * reads them through lambdas. Tapping save takes the presenter's card and sends it while a loading
 * indicator shows. When the call completes, it navigates either on to auto dispatch or back into
 * the protection flow.
 */
package com.ralderio.android.app.home.guard.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.CreditCardPresenter
import com.ralderio.android.app.protection.ExpiryDateEditText
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class GuardCreditCardFragment : Fragment(), Injectable {

    @BindView(R.id.cvv)
    internal lateinit var mCVV: EditText

    @BindView(R.id.cardHolderName)
    internal lateinit var mCardHolderName: EditText

    @BindView(R.id.cardNumber)
    internal lateinit var mCardNumber: EditText

    private lateinit var mCreditCardPresenter: CreditCardPresenter

    @BindView(R.id.expiry)
    internal lateinit var mExpiry: ExpiryDateEditText

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    /**
     * This is Kotlin's Lazy, so the factory is resolved only when the shared view model is first
     * requested.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the protectionFlow graph, so every fragment in that graph gets the same instance,
     * including its destinationId.
     */
    private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        wrapView(inflater.inflate(R.layout.fragment_guard_credit_card, container, false), requireNotNull(container), title = R.string.payment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the presenter reads any bound field, or the lateinit views throw.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The lambdas defer reading the views until the presenter needs them. This runs after
        // onViewCreated, so bindViews has already filled them.
        mCreditCardPresenter = CreditCardPresenter({ mCardHolderName }, { mCardNumber }, { mExpiry }, { mCVV })
    }

    @OnClick(R.id.save)
    internal fun register() {
        // A null card means no request is sent and no navigation happens.
        mCreditCardPresenter.card?.let { card ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // The coroutine is launched on the view lifecycle, so it waits while the view is
                // below STARTED and is cancelled when the view is destroyed.
                try {
                    mLoading.show()
                    protectionViewModel.updateGuardPayment(card)
                    // Reached only when updateGuardPayment returns normally, so an API request
                    // failure skips navigation.
                    onUpdatePayment()
                } catch (ignored: HUB6APIRequestException) {
                } finally {
                    // Runs on success, failure or cancellation, so the indicator is hidden on
                    // every exit path.
                    mLoading.hide()
                }
            }
        }
    }

    private fun onUpdatePayment() {
        // If the flow did not come from guardPaymentFragment it continues to auto dispatch (then
        // grounding price); otherwise it returns to the flow.
        if (protectionViewModel.destinationId != R.id.guardPaymentFragment)
            findNavController().navigate(GuardCreditCardFragmentDirections.toAutoDispatch())
        else
            findNavController().navigate(R.id.backToProtectionFlow)
    }
}
