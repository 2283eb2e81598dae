/*
 * Shows the guard protection card. Settings start hidden and the learn-more group starts visible;
 * they swap once the shared ProtectionViewModel reports a non-null GuardSubscriber. That view
 * model lives in the protectionFlow back-stack entry's store, so it lasts as long as that entry
 * rather than this fragment. An injected lazy factory builds it. Each update handler either
 * records a destinationId on the view model before navigating, or leaves the flow entirely to show
 * history.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.main.SetupEventViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.drawable.createFabTopEdgeDrawable
import com.ralderio.android.net.model.GuardSubscriber
import javax.inject.Inject

class GuardFragment : Fragment(), Injectable {

    @BindView(R.id.guard_card)
    internal lateinit var mCard: ConstraintLayout

    @BindView(R.id.price_and_learn_more)
    internal lateinit var mLearnMoreGroup: Group

    @BindView(R.id.learn_more)
    internal lateinit var mLearnMore: Button

    @BindView(R.id.settings)
    internal lateinit var mSettingsGroup: Group

    /**
     * This is a Kotlin Lazy, so the factory, which looks up the protectionFlow back-stack entry,
     * is built only when the view model is first requested.
     */
    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * findNavController only works once the fragment sits in a navigation host, so the lookup
     * waits until onActivityCreated or a click handler first needs the view model.
     */
    private val backStackEntry by lazy {
        findNavController().getBackStackEntry(R.id.protectionFlow)
    }

    // View model shared across the protection navigation graph
    private val protectionViewModelDelegate = createViewModelLazy(
        ProtectionViewModel::class,
        { backStackEntry.viewModelStore },
        { navGraphViewModelFactory.value })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the Fragment adds the returned view to the container
        // itself.
        return inflater.inflate(R.layout.viewholder_guard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // onSubscription reveals settings only when a subscriber arrives.
            mSettingsGroup.visibility = View.GONE

            // getDimension returns pixel values already scaled for the device density; the card is
            // filled white.
            mCard.background = createFabTopEdgeDrawable(view.resources.getDimension(R.dimen.sixty_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.resources.getDimension(R.dimen.six_dp),
                view.context.resources.getDimension(R.dimen.six_dp),
                view.context.resources.getDimension(R.dimen.four_dp),
                ContextCompat.getColor(view.context, R.color.white)
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, and a
        // recreated view registers a fresh observer.
        getProtectionViewModel().guardSubscriberFlow.observe(viewLifecycleOwner, Observer { onSubscription(it) })
    }

    @OnClick(R.id.learn_more)
    internal fun learnMore() {
        findNavController().navigate(R.id.guardBannerFragment)
    }

    @OnClick(R.id.update_address)
    internal fun updateAddress() {
        // destinationId is written before navigating, so it is already set by the time the address
        // screen opens.
        getProtectionViewModel().destinationId = R.id.guardAddressFragment
        findNavController().navigate(R.id.guardAddressFragment)
    }

    @OnClick(R.id.update_contact)
    internal fun updateContacts() {
        getProtectionViewModel().destinationId = R.id.guardContactFragment
        findNavController().navigate(R.id.guardContactFragment)
    }

    @OnClick(R.id.update_time)
    internal fun updatePreference() {
        // Unlike the other update handlers, this leaves destinationId unchanged.
        findNavController().navigate(R.id.groundingDurationFragment)
    }

    @OnClick(R.id.update_payment)
    internal fun updatePayment() {
        getProtectionViewModel().destinationId = R.id.guardPaymentFragment
        findNavController().navigate(R.id.guardPaymentFragment)
    }

    @OnClick(R.id.history)
    internal fun listHistory() {
        // The history is in the dashboard's device pane (the central device graph), which opens
        // it once the dashboard is back.
        activityViewModels<SetupEventViewModel>().value.toGuardHistory()
        // The event is posted to the activity-scoped SetupEventViewModel first, so it outlives
        // this flow. The inclusive pop then removes protectionFlow itself and the view models
        // stored on that entry.
        findNavController().popBackStack(R.id.protectionFlow, true)
    }

    private fun onSubscription(subscriber: GuardSubscriber?) {
        // A null subscriber leaves the card as it is, so settings that are already shown stay
        // visible.
        if (subscriber == null) return
        mLearnMoreGroup.visibility = View.GONE
        mSettingsGroup.visibility = View.VISIBLE
    }

    /**
     * The first call creates ProtectionViewModel in the protectionFlow entry's store, and later
     * calls return that same instance.
     */
    private fun getProtectionViewModel() = protectionViewModelDelegate.value
}
