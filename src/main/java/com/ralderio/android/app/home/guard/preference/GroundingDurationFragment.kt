/*
 * Lets the user set grounding preferences in the protection flow: a duration on a seek bar and a
 * radio choice about calling 911. Values live in a ProtectionViewModel shared across the
 * protectionFlow navigation graph. A GroundRulePresenter drives the views. Its callbacks write
 * user edits into the view model, and the view model's live data feeds back into the presenter's
 * observers. Saving sends the preference and, on success, navigates back.
 */
package com.ralderio.android.app.home.guard.preference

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
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GroundRulePresenter
import com.ralderio.android.app.home.guard.createGroundRulePresenter
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class GroundingDurationFragment : Fragment(), Injectable {

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Resolved lazily on first access in onActivityCreated, after injection has set
     * navGraphViewModelFactory; scoped to R.id.protectionFlow, so it outlives this fragment while
     * that graph stays on the back stack.
     */
    private val protectionViewModel: ProtectionViewModel by navGraphViewModels(
        R.id.protectionFlow
    ) { navGraphViewModelFactory.value }

    @BindView(R.id.duration)
    internal lateinit var mDuration: SeekBar

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @BindView(R.id.ground_group)
    internal lateinit var mGroundGroup: RadioGroup

    @BindView(R.id.ground_unless_i_advice)
    internal lateinit var mGroundUnlessAdvice: RadioButton

    @BindView(R.id.nine_one_one_group)
    internal lateinit var mNineOneOneGroup: RadioGroup

    @BindView(R.id.duration_card)
    internal lateinit var mDurationCard: ConstraintLayout

    private lateinit var mGroundRulePresenter: GroundRulePresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireNotNull throws if container is null.
        return wrapView(
            inflater.inflate(R.layout.fragment_grounding_duration, container, false),
            requireNotNull(container),
            title = R.string.preference
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fills the lateinit views before onActivityCreated hands getters for them to the
        // presenter.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewLifecycleOwner.also { lifecycleOwner ->
            mGroundRulePresenter = lifecycleOwner.createGroundRulePresenter(
                { mDurationCard },
                { mGroundGroup },
                { mGroundUnlessAdvice },
                { mNineOneOneGroup },
                { mDuration },
                { isChecked -> protectionViewModel.call911 = isChecked },
                { durationHr -> protectionViewModel.duration = durationHr }
            )

            // The observers come from the presenter, so it must be created first; binding them to
            // the view lifecycle stops updates once the view is destroyed.
            protectionViewModel.durationLiveData
                .observe(lifecycleOwner, mGroundRulePresenter.durationObserver)

            protectionViewModel.call911LiveData
                .observe(lifecycleOwner, mGroundRulePresenter.call911Observer)
        }
    }

    @OnClick(R.id.save)
    internal fun onSave() {
        // The block waits until the view is started and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                protectionViewModel.savePreference()
                // Reached only when savePreference returns without throwing.
                findNavController().navigate(R.id.backToProtectionFlow)
            } catch (e: HUB6APIRequestException) {
                // request failures are swallowed; the screen stays open
            } finally {
                // Runs on success, on the caught failure and on cancellation, so the loading view
                // is hidden in each case.
                mLoading.hide()
            }
        }
    }
}
