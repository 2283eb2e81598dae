/*
 * Takes a new card and a subscription length, then pays through the protection view model and
 * moves to the account screen on success. The views are bound once the view exists. In
 * onActivityCreated the presenters get lambdas that read those bound fields. The months presenter
 * sends +1 or -1 to the view model and is refreshed from its months flow. Tapping Pay asks the
 * card presenter for a card and runs the payment in the view's lifecycle scope while the loading
 * view shows.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import com.stripe.android.model.Card
import javax.inject.Inject

class AddCreditCardFragment : Fragment(), Injectable {
    @BindView(R.id.cardHolderName)
    internal lateinit var mCardHolderName: EditText
    @BindView(R.id.cardNumber)
    internal lateinit var mCardNumber: EditText
    @BindView(R.id.expiry)
    internal lateinit var mExpiry: ExpiryDateEditText
    @BindView(R.id.cvv)
    internal lateinit var mCVV: EditText
    @BindView(R.id.months)
    internal lateinit var mMonths: TextView
    @BindView(R.id.plus)
    internal lateinit var mPlus: View
    @BindView(R.id.subtract)
    internal lateinit var mSubtract: View
    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the protectionFlow nav graph, so every fragment in that flow shares one instance.
     * The injected factory is read only on first access, which comes after injection.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    private lateinit var mCreditCardPresenter: CreditCardPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_add_credit_card, container, false)
        return wrapView(view, requireNotNull(container), title = R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields. The presenters' lambdas read these fields only when called,
        // so they see views bound here.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Passing lambdas instead of views makes each read happen at call time, not when the
        // presenter is built.
        mCreditCardPresenter = CreditCardPresenter({ mCardHolderName }, { mCardNumber }, { mExpiry }, { mCVV })
        val months = viewLifecycleOwner.createSubscriptionMonthsPresenter(
            { mMonths }, { mPlus }, { mSubtract },
            { protectionViewModel.updateSubscriptionMonths(1) },
            { protectionViewModel.updateSubscriptionMonths(-1) })
        // Using viewLifecycleOwner removes the observer when the view is destroyed, so the
        // fragment's own lifecycle never keeps it alive.
        protectionViewModel.subscriptionMonthsFlow.observe(viewLifecycleOwner, months.monthObserver)
    }

    @OnClick(R.id.payWithRememberedCard)
    internal fun payWithRememberedCard() {
        back()
    }

    @OnClick(R.id.payNow)
    internal fun payNow() {
        // When the presenter yields no card, the tap does nothing.
        mCreditCardPresenter.card?.let { card ->
            pay(card)
        }
    }

    private fun pay(card: Card) {
        // The coroutine pauses while the view is below STARTED and is cancelled when the view's
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                // A declined payment stays here and says so.
                if (protectionViewModel.payWithNewCard(card)) {
                    // Navigation happens only when payWithNewCard returns true.
                    findNavController().navigate(AddCreditCardFragmentDirections.toAccount())
                } else {
                    Snackbar.make(requireView(), R.string.payment_error_message, Snackbar.LENGTH_LONG).show()
                }
            } catch (e: HUB6APIRequestException) {
                // API errors get the same message as a declined payment; the loading view is
                // still hidden below
                Snackbar.make(requireView(), R.string.payment_error_message, Snackbar.LENGTH_LONG).show()
            } finally {
                // Runs after success, decline, the caught API error, cancellation and any other
                // exception, so the loading view never stays up. Exceptions other than
                // HUB6APIRequestException still propagate after this.
                mLoading.hide()
            }
        }
    }
}
