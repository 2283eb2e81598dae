/*
 * Shows a preference screen where the user picks ground rules for a dispatch, then saves them and
 * moves on to finding a guard. The layout is inflated and wrapped with a title, its widgets are
 * bound in onViewCreated, and onActivityCreated hands them to a GroundRulePresenter. The presenter
 * sends user edits to the view model's setters, and the view model's live data flows back to the
 * presenter's observers. Saving pushes the preference through the view model before navigating.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class DispatchPreferenceFragment : Fragment(), Injectable {

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the dispatchFlow graph, so other screens in that graph share this instance. The
     * factory lambda only runs on first access, after injection has set navGraphViewModelFactory.
     */
    private val dispatchViewModel: DispatchViewModel by
    navGraphViewModels(R.id.dispatchFlow) { navGraphViewModelFactory.value }

    @BindView(R.id.ground_group)
    internal lateinit var mGroundGroup: RadioGroup

    @BindView(R.id.duration)
    internal lateinit var mDuration: SeekBar

    @BindView(R.id.nine_one_one_group)
    internal lateinit var mNineOneOneGroup: RadioGroup

    @BindView(R.id.ground_unless_i_advice)
    internal lateinit var mGroundUnlessAdvice: RadioButton

    @BindView(R.id.duration_card)
    internal lateinit var mDurationCard: ConstraintLayout

    private lateinit var mGroundRulePresenter: GroundRulePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireNotNull throws IllegalArgumentException if the fragment is inflated without a
        // parent container.
        val root = wrapView(
            inflater.inflate(R.layout.fragment_dispatch_preference, container, false),
            requireNotNull(container),
            title = R.string.preference
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the @BindView fields. This runs before onActivityCreated, so the view lambdas
        // given to the presenter find bound views.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are passed as lambdas and read only when the presenter calls them.
        mGroundRulePresenter = viewLifecycleOwner.createGroundRulePresenter(
            { mDurationCard },
            { mGroundGroup },
            { mGroundUnlessAdvice },
            { mNineOneOneGroup },
            { mDuration },
            dispatchViewModel::setCall911,
            dispatchViewModel::setGroundingDuration
        )
        // Observing with viewLifecycleOwner ties the observers to this view, so they are removed
        // when the view is destroyed.
        dispatchViewModel.call911LiveData.observe(
            viewLifecycleOwner,
            mGroundRulePresenter.call911Observer
        )
        dispatchViewModel.groundingDurationLiveData.observe(
            viewLifecycleOwner,
            mGroundRulePresenter.durationObserver
        )
    }

    @OnClick(R.id.save)
    internal fun save() {
        // The block is suspended while the fragment is below STARTED and cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // If updatePreference throws HUB6APIRequestException, navigation is skipped and the
            // screen stays. Other exceptions are not caught.
            try {
                dispatchViewModel.updatePreference()
                findNavController().navigate(
                    DispatchPreferenceFragmentDirections.toFindGuard()
                )
            } catch (ignore: HUB6APIRequestException) {
            }
        }
    }
}
