/*
 * Lists the user's payment cards so one can be registered as the guard payment, or leads to adding
 * a new card. The card list comes from a view model shared across the protection flow graph and is
 * observed into a presenter that fills the RecyclerView and the "please add a new card" text.
 * Views are bound in onViewCreated before the presenter is built in onActivityCreated. Register
 * sends the selected card's id to the view model and then navigates according to the destination
 * recorded there.
 */
package com.ralderio.android.app.home.guard.payment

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
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.CreditCardsPresenter
import com.ralderio.android.app.protection.createCreditCardsPresenter
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.app.protection.payment.PaymentSource
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView
import javax.inject.Inject

class GuardPaymentFragment : Fragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    // Scoped to the protection flow navigation graph
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(
        R.id.protectionFlow
    ) { navGraphViewModelFactory.value }

    /**
     * Assigned in onActivityCreated; register reads it, so it must be set before any click is
     * handled.
     */
    private lateinit var mCreditCardsPresenter: CreditCardsPresenter

    @BindView(R.id.loading)
    internal lateinit var mLoadingView: LoadingView

    @BindView(R.id.creditCards)
    internal lateinit var mCreditCards: RecyclerView

    @BindView(R.id.pleaseAddNewCard)
    internal lateinit var mPleaseAddNewCard: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val v = inflater.inflate(R.layout.fragment_guard_payment, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(v, requireNotNull(container), 0f, R.string.payment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter receives lambdas instead of views, so it reads the bound fields only when
        // it needs them, after bindViews has run.
        mCreditCardsPresenter = viewLifecycleOwner.createCreditCardsPresenter(
            { mCreditCards },
            { mPleaseAddNewCard }
        )
        // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view
        // gets one fresh observer instead of piling up old ones.
        protectionViewModel.paymentSourcesFlow.observe(
            viewLifecycleOwner,
            mCreditCardsPresenter.creditCardsObserver
        )
    }

    @OnClick(R.id.register)
    internal fun register() {
        // With no card selected the click does nothing.
        mCreditCardsPresenter.card?.let {
            // The block waits until the view lifecycle is at least STARTED and is cancelled when
            // that lifecycle is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                try {
                    protectionViewModel.updateGuardPayment(it.id)
                } catch (e: HUB6APIRequestException) {
                    // Update failed: stay on this screen
                    return@launchWhenStarted
                }
                try {
                    // Any HUB6APIRequestException from the navigation step is dropped and the
                    // coroutine ends.
                    onUpdatePaymentSuccess()
                } catch (e: HUB6APIRequestException) {
                }
            }
        }
    }

    @OnClick(R.id.addANewCard)
    internal fun addNewCard() {
        findNavController().navigate(GuardPaymentFragmentDirections.toAddCreditCard())
    }

    /**
     * The recorded destination is read from the shared view model, so the screen that set it
     * decides which of the two routes is taken.
     */
    private fun onUpdatePaymentSuccess() {
        val destinationId = protectionViewModel.destinationId
        // Unless the recorded destination is this screen, continue to auto dispatch (then grounding
        // price); otherwise return to the protection flow.
        if (destinationId != R.id.guardPaymentFragment) {
            findNavController().navigate(GuardPaymentFragmentDirections.toAutoDispatch())
        } else {
            findNavController().navigate(R.id.backToProtectionFlow)
        }
    }
}
