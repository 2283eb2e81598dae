/*
 * Shows the event types as a selectable list and, on Continue, stores the chosen one in the
 * ProtectionViewModel shared across the protectionFlow navigation graph, then calls back(). The
 * adapter is built in onViewCreated and holds the selection, which onContinue reads from it. The
 * ViewModel's factory is injected as a Lazy, so it is resolved only when the ViewModel is first
 * accessed.
 */
package com.ralderio.android.app.protection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.account.eventTypes
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class EventTypeFragment : Fragment(), Injectable {

    /**
     * Assigned in onViewCreated, and onContinue reads the selection from it, so Continue must not
     * be handled before the view is created.
     */
    private lateinit var mEventTypesAdapter: EventTypesAdapter

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the protectionFlow graph, so the instance and the zone event type set on it
     * outlive this fragment and are seen by other screens in that flow.
     */
    private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }

    @BindView(R.id.eventTypes)
    internal lateinit var mEventTypes: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = wrapView(
        inflater.inflate(R.layout.fragment_monitor_event_types, container, false),
        requireNotNull(container),
        title = R.string.hub6_protection
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            // Rows appear in the iteration order of the eventTypes map's values.
            mEventTypesAdapter = EventTypesAdapter(eventTypes.values.toList())
            mEventTypes.adapter = mEventTypesAdapter
        }
    }

    @OnClick(R.id.continue_)
    internal fun onContinue() {
        // Continue only confirms once a row is chosen. With nothing selected it does
        // nothing and stays on screen.
        val selectedEventType = mEventTypesAdapter.mSelectedEventType
        if (selectedEventType != null) {
            protectionViewModel.setZoneEventType(selectedEventType)
            back()
        }
    }
}
