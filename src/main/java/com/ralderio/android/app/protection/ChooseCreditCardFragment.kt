/*
 * Runs the protection-flow screen where the user picks a saved card, sets how many subscription
 * months to buy, and pays. Views are bound once the view exists. Presenters are then built in
 * onActivityCreated and fed from the shared ProtectionViewModel's months and payment-source flows,
 * observed for the view's lifetime. payNow reads the card selected in the credit-cards presenter
 * and asks the view model to pay. It goes to the account screen on success, or shows a snackbar
 * otherwise.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.google.android.material.snackbar.Snackbar
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject
import kotlin.Lazy

class ChooseCreditCardFragment : Fragment(), Injectable {

    @BindView(R.id.creditCards)
    internal lateinit var mCreditCards: RecyclerView

    @BindView(R.id.pleaseAddNewCard)
    internal lateinit var mPleaseAddNewCard: TextView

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
     * Scoped to the protectionFlow navigation graph, so every destination in that graph shares one
     * instance; the injected factory is only resolved when the view model is first needed.
     */
    private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) { navGraphViewModelFactory.value }
    private lateinit var mCreditCardsPresenter: CreditCardsPresenter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_choose_credit_card, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(root, requireNotNull(container), title = R.string.hub6_protection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields; the presenters receive lambdas rather than views, so the
        // fields are read only when a presenter needs them.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // payNow reads this presenter, so a pay click must come after onActivityCreated has
        // assigned it.
        mCreditCardsPresenter = viewLifecycleOwner.createCreditCardsPresenter(
                { mCreditCards },
                { mPleaseAddNewCard })
        val subscriptionMonthsPresenter = viewLifecycleOwner.createSubscriptionMonthsPresenter(
                { mMonths },
                { mPlus },
                { mSubtract },
                {
                    // Plus sends +1 and subtract sends -1 to the view model.
                    protectionViewModel.updateSubscriptionMonths(1)
                },
                {
                    protectionViewModel.updateSubscriptionMonths(-1)
                }
        )
        // Observing with viewLifecycleOwner ends delivery when the view is destroyed.
        protectionViewModel.subscriptionMonthsFlow.observe(
                viewLifecycleOwner,
                subscriptionMonthsPresenter.monthObserver
        )
        protectionViewModel.paymentSourcesFlow.observe(
                viewLifecycleOwner,
                mCreditCardsPresenter.creditCardsObserver
        )
    }

    @OnClick(R.id.payNow)
    internal fun payNow() {
        // With no card selected, the click does nothing.
        mCreditCardsPresenter.card?.let { card ->
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                // launchWhenStarted suspends this block whenever the view lifecycle drops below
                // STARTED.
                try {
                    mLoading.show()
                    // A declined payment stays here and says so.
                    if (protectionViewModel.payWithPaymentMethod(card.id)) {
                        findNavController().navigate(ChooseCreditCardFragmentDirections.toAccount())
                    } else {
                        Snackbar.make(requireView(), R.string.payment_error_message, Snackbar.LENGTH_LONG).show()
                    }
                } catch (exc: HUB6APIRequestException) {
                    // The response message is logged, or an empty string if it is null. Other
                    // exception types are not caught here.
                    Log.d("Create subscription", exc.responseMessage.orEmpty())
                    Snackbar.make(requireView(), R.string.payment_error_message, Snackbar.LENGTH_LONG).show()
                } finally {
                    // Runs on success, decline and caught errors alike, so the loading view never
                    // stays up after the call returns.
                    mLoading.hide()
                }
            }
        }
    }

    @OnClick(R.id.addNewCard)
    internal fun addNewCard() {
        findNavController().navigate(ChooseCreditCardFragmentDirections.toAddCreditCard())
    }

    private fun onNoCards() {
        // Leads to the same add-card destination that the add-new-card button uses.
        val navController = findNavController()
        navController.navigate(ChooseCreditCardFragmentDirections.toAddCreditCard())
    }

}
