/*
 * Shows a running ground session for one incident, driven entirely by a view model shared across
 * the dispatch navigation graph. onViewCreated binds the views, installs the events adapter and
 * shows the session id. onActivityCreated then subscribes to the view model's streams to render
 * durations, fee, guard details and events. It also navigates to the report or end-confirmation
 * screens when finish or ending events arrive. The adapter must exist before the events observer
 * fires, which this call order ensures.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardPresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.app.home.guard.dispatch.GuardEventsAdapter
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.wrapView

import javax.inject.Inject

class GroundSessionFragment : Fragment(), Injectable {

    /**
     * Read only inside the view model's factory lambda, so it must be injected before the view
     * model is first touched.
     */
    @Inject @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow graph, so every destination in that graph gets this same instance
     * and its state outlives this fragment.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    @BindView(R.id.grounding_duration) internal lateinit var mGroundDuration: TextView
    @BindView(R.id.guard_duration) internal lateinit var mGuardDuration: TextView
    @BindView(R.id.guard) internal lateinit var mGuard: TextView
    @BindView(R.id.organization) internal lateinit var mOrganization: TextView
    @BindView(R.id.call) internal lateinit var mCall: View
    @BindView(R.id.service_fee) internal lateinit var mServiceFee: TextView
    @BindView(R.id.session_id) internal lateinit var mSessionId: TextView
    @BindView(R.id.expand) internal lateinit var mExpand: ImageView
    @BindView(R.id.events) internal lateinit var mEvents: RecyclerView

    /**
     * Assigned in onViewCreated and read by onEvents, so event updates depend on the view having
     * been set up first.
     */
    private lateinit var mGuardEventsAdapter: GuardEventsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_ground_session, container, false)
        // Throws if the fragment is created without a parent container, since wrapView needs it.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // event clicks are ignored here
            val guardEventsAdapter = GuardEventsAdapter { }

            mEvents.adapter = guardEventsAdapter

            mGuardEventsAdapter = guardEventsAdapter

            // For example, an incidentId of 42 shows as "HUB6-42".
            mSessionId.text = "HUB6-${dispatchViewModel.incidentId}"
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every observer uses viewLifecycleOwner, so subscriptions end when the view is destroyed
        // and a recreated view subscribes afresh; the presenters get lambdas so they read the
        // current bound views.
        dispatchViewModel.expandLiveData.observe(viewLifecycleOwner, Observer(this::onExpand))
        dispatchViewModel.sessionEventsFlow.observe(viewLifecycleOwner, Observer(this::onEvents))
        dispatchViewModel.guardTakenFlow.observe(viewLifecycleOwner, GuardPresenter(
            lifecycleOwner = viewLifecycleOwner,
            guard = { mGuard },
            organization = { mOrganization },
            call = { mCall }
        ))
        dispatchViewModel.finishedEventFlow.observe(viewLifecycleOwner,
            Observer(this::onFinished))

        dispatchViewModel.incidentDurationFlow.observe(viewLifecycleOwner,
            GuardDurationPresenter { mGuardDuration })
        dispatchViewModel.groundDurationFlow.observe(viewLifecycleOwner,
            GuardDurationPresenter { mGroundDuration })
        dispatchViewModel.incidentPriceFlow.observe(viewLifecycleOwner,
            Observer(this::onGuardPrice))

        dispatchViewModel.groundEndingFlow.observe(viewLifecycleOwner,
            Observer(this::onGroundEnding))
    }

    @OnClick(R.id.expand)
    internal fun toggleExpand() {
        // The view model flips the state and expandLiveData pushes it back to onExpand.
        dispatchViewModel.toggleExpand()
    }

    @OnClick(R.id.end_session)
    internal fun endSession() {
        findNavController().navigate(GroundSessionFragmentDirections.toEndGround())
    }

    private fun onExpand(expand: Boolean?) {
        expand?.let {
            // true turns the arrow to 90 degrees and false to 270; a null value leaves the
            // rotation unchanged.
            mExpand.rotation = if (it) 90F else 270F
        }
    }

    private fun onEvents(ee: List<GuardEvent>?) {
        ee?.let {
            // Null emissions are skipped, so the adapter only ever receives a real list.
            mGuardEventsAdapter.setEvents(it)
        }
    }

    private fun onFinished(event: GuardEvent?) {
        event?.let {
            // Any non-null finished event triggers navigation to the report, whatever its
            // contents.
            findNavController().navigate(GroundSessionFragmentDirections.toReport())
        }
    }

    private fun onGuardPrice(price: GuardPrice?) {
        price?.let {
            // For example, a price of 12.5 with currency EUR shows as "12.50 EUR"; the default
            // locale decides the decimal separator.
            mServiceFee.text = String.format("%.2f %s", it.price, it.currency)
        }
    }

    private fun onGroundEnding(event: GuardEvent?) {
        event?.let {
            // the end action already requested by the user needs no confirmation
            if (it.id == dispatchViewModel.groundEndAction) {
                return
            }
            // Any other ending event asks the user to confirm before the session ends.
            findNavController().navigate(GroundSessionFragmentDirections.toConfirmEnd())
        }
    }
}
