/*
 * Shows the grounding-confirmation step of the dispatch flow and lets the user confirm or decline
 * it. A DispatchViewModel shared across the dispatchFlow graph holds the choices. A
 * GroundRulePresenter connects the stay text, the 911 radio group and the duration seek bar to it,
 * writing changes through setCall911 and setGroundingDuration and reading them back through
 * LiveData observers. Either button runs the matching view-model call, then goes to the session
 * screen unless that call threw HUB6APIRequestException.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GroundRulePresenter
import com.ralderio.android.app.home.guard.createGroundRulePresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView

import javax.inject.Inject

import kotlin.Lazy

class ConfirmGroundFragment : Fragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow navigation graph, so every destination in that graph gets the
     * same instance; the lazy factory is read only when the view model is first accessed.
     */
    private val dispatchViewModel: DispatchViewModel by navGraphViewModels(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    @BindView(R.id.stay_and_call_me_for_next_step_after_x_minutes_unless_i_advise)
    internal lateinit var mStay: TextView

    @BindView(R.id.nine_one_one_group)
    internal lateinit var m911: android.widget.RadioGroup

    @BindView(R.id.duration)
    internal lateinit var mDuration: SeekBar

    private lateinit var mGroundRulePresenter: GroundRulePresenter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_confirm_ground, container, false)
        return wrapView(rootView, requireNotNull(container), title = R.string.hub6_call)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the annotated views and click handlers, which must happen before onActivityCreated
        // builds the presenter whose lambdas return these lateinit fields.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mGroundRulePresenter = viewLifecycleOwner.createGroundRulePresenter(
            groundUnlessAdvice = { mStay },
            nineOneOneGroup = { m911 },
            duration = { mDuration },
            update911 = dispatchViewModel::setCall911,
            updateDuration = dispatchViewModel::setGroundingDuration)
        // Both observers are tied to the view lifecycle, so they stop with the view and are added
        // again when the view is recreated.
        with (dispatchViewModel) {
            call911LiveData.observe(viewLifecycleOwner, mGroundRulePresenter.call911Observer)
            groundingDurationLiveData.observe(viewLifecycleOwner, mGroundRulePresenter.durationObserver)
            // A missing preference falls back to Int.MIN_VALUE and is replaced too: null or 10
            // becomes 15, while 20 is kept.
            if ((presetPreference?.groundingDuration ?: Int.MIN_VALUE) < 15) {
                // discard invalid preference
                setGroundingDuration(15)
            }
        }
    }

    @OnClick(R.id.confirm)
    internal fun confirm() {
        // The block runs only once the view is at least started; if confirmGround throws
        // HUB6APIRequestException the coroutine ends here and the screen stays open.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                dispatchViewModel.confirmGround()
            } catch (e: HUB6APIRequestException) {
                return@launchWhenStarted
            }
            try {
                findNavController().navigate(ConfirmGroundFragmentDirections.toSession())
            } catch (e: HUB6APIRequestException) {
            }
        }
    }

    @OnClick(R.id.do_not_stay)
    internal fun doNotStay() {
        // Same pattern as confirm, but declines grounding before moving to the session screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                dispatchViewModel.declineGround()
            } catch (e: HUB6APIRequestException) {
                return@launchWhenStarted
            }
            try {
                findNavController().navigate(ConfirmGroundFragmentDirections.toSession())
            } catch (e: HUB6APIRequestException) {
            }
        }
    }
}
