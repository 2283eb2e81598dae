/*
 * Shows the guard dispatch timeline, the taken guard and the incident number inside the
 * dispatchFlow navigation graph. It reads everything from a DispatchViewModel shared across that
 * graph. The events list and its decorator are built in onViewCreated before onActivityCreated
 * attaches the LiveData observers, so the adapter already exists when the first event list
 * arrives. Taps on events with notes, the end-session button and finish or grounding events each
 * navigate to another destination.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardEvent
import com.ralderio.android.app.home.guard.GuardPresenter
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.utils.Log
import javax.inject.Inject

class GuardEventsFragment : Fragment(), Injectable {

    @BindView(R.id.organization)
    internal lateinit var mOrganization: TextView
    @BindView(R.id.guard)
    internal lateinit var mGuard: TextView
    @BindView(R.id.call)
    internal lateinit var mCall: View
    @BindView(R.id.events)
    internal lateinit var mEvents: RecyclerView
    @BindView(R.id.incident)
    internal lateinit var mIncident: TextView

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow graph, so every fragment in that flow gets the same instance; the
     * factory is fetched lazily when the model is first requested.
     */
    private val dispatchViewModel : DispatchViewModel by navGraphViewModels(R.id.dispatchFlow, { navGraphViewModelFactory.value })
    private lateinit var mEventsAdapter: GuardEventsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_guard_events, container, false)

        // requireNotNull throws IllegalArgumentException if the fragment is inflated without a
        // parent container.
        return wrapView(view, requireNotNull(container), title = R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            mEvents.isNestedScrollingEnabled = false
            // Item taps are routed to viewNote, which ignores events that carry no notes.
            mEventsAdapter = GuardEventsAdapter {
                viewNote(it)
            }
            with(mEvents) {
                adapter = mEventsAdapter
                // 60dp start padding puts the timeline at 30dp, 50dp separates items and the
                // stroke is 2dp thick, all converted to pixels for this device.
                addItemDecoration(GuardEventsDecorator(view.context.resources.getDimensionPixelSize(R.dimen.sixty_dp),
                        view.context.resources.getDimensionPixelSize(R.dimen.fifty_dp),
                        ContextCompat.getColor(view.context, R.color.coolGreen),
                        view.context.resources.getDimensionPixelSize(R.dimen.two_dp)))
            }
            mIncident.text = getString(R.string.incident_number, dispatchViewModel.alarmRecordId)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner so they are removed when the view is destroyed and
        // re-added with a fresh view.
        dispatchViewModel.run {
            // The presenter gets lambdas rather than the views themselves, so it reads the bound
            // fields when it runs.
            guardTakenFlow.observe(viewLifecycleOwner, GuardPresenter(viewLifecycleOwner, {mGuard}, {mOrganization}, {mCall}))
            guardEventsFlow.observe(viewLifecycleOwner, Observer { onGuardEvents(it) })
            finishOrGroundEventFlow.observe(viewLifecycleOwner, Observer { onFinishOrGroundRequestEvent(it) })
        }

    }

    @OnClick(R.id.end_session)
    internal fun endSession() {
        findNavController().navigate(GuardEventsFragmentDirections.toCancel())
    }

    private fun onGuardEvents(guardEvents: List<GuardEvent>?) {
        // A null list is ignored, leaving the previously shown events in place.
        guardEvents?.let {
            mEventsAdapter.setEvents(guardEvents)
        }
    }

    fun viewNote(e: GuardEvent) {
        e.notes?.let {
            findNavController().navigate(GuardEventsFragmentDirections.toNote(it) )
        }
    }

    /**
     * Only FINISHED and GROUDING_REQUESTED navigate; any other event, including null, is only
     * logged.
     */
    private fun onFinishOrGroundRequestEvent(event: GuardEvent?) {
        // A null event is logged as an empty string.
        Log.d("GuardEventsFragment", "event: ${event?.event ?: ""}")
        when(event?.event) {
            GuardEvent.FINISHED -> {
                findNavController().navigate(GuardEventsFragmentDirections.toSiteSecured())
            }
            GuardEvent.GROUDING_REQUESTED -> {
                findNavController().navigate(GuardEventsFragmentDirections.toPossibleBreakIn())
            }
        }
    }
}
