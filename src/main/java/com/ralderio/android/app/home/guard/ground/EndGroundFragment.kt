/*
 * Screen shown while a grounding is under way. It shows the grounding's duration and service fee
 * and lets the user end it. Both values come from the DispatchViewModel scoped to the dispatchFlow
 * graph and are drawn by presenters observed on the view lifecycle. Ending calls endGround and
 * leaves the screen only after that call returns without an API error.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.app.home.guard.IncidentPricePresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class EndGroundFragment : Fragment(), Injectable {

    @BindView(R.id.grounding_duration)
    internal lateinit var mGroundDuration: TextView

    @BindView(R.id.service_fee)
    internal lateinit var mServiceFee: TextView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow graph, so this screen sees the same grounding state as the other
     * screens in that flow that request the view model.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = wrapView(
        inflater.inflate(R.layout.fragment_end_ground, container, false),
        requireNotNull(container),
        title = R.string.hub6_call
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The views must be bound here, because the observers added in onActivityCreated, which
        // runs after this, write into them.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each presenter receives a lambda returning the bound TextView, not the view itself;
        // observing with viewLifecycleOwner ends updates with the view.
        dispatchViewModel.groundDurationFlow.observe(viewLifecycleOwner,
            GuardDurationPresenter { mGroundDuration })
        dispatchViewModel.incidentPriceFlow.observe(viewLifecycleOwner,
            IncidentPricePresenter { mServiceFee })
    }

    @OnClick(R.id.end_grounding)
    internal fun endGrounding() {
        // Back to the session, which shows the report once the guard finishes; an API error stays
        // here.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // There is no loading indicator or retry here; an API error simply ends the coroutine
            // and leaves the user on this screen.
            try {
                dispatchViewModel.endGround()
            } catch (e: HUB6APIRequestException) {
                return@launchWhenStarted
            }
            // Runs only when endGround returned normally.
            back()
        }
    }
}
