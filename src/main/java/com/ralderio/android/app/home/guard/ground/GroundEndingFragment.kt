/*
 * Shows a full-screen dialog that offers two choices, leaving now or staying longer, and has a
 * seek bar for the grounding duration. It shares a DispatchViewModel scoped to the dispatchFlow
 * navigation graph. Views are bound in onViewCreated, and onActivityCreated then wires the
 * presenters and observers to the view model's LiveData. That order matters because the presenter
 * lambdas read the bound views. Both buttons show the loading view, call the view model, and
 * navigate back only if the call succeeds.
 */
package com.ralderio.android.app.home.guard.ground

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.home.guard.GroundRulePresenter
import com.ralderio.android.app.home.guard.GuardDurationPresenter
import com.ralderio.android.app.home.guard.createGroundRulePresenter
import com.ralderio.android.app.home.guard.dispatch.DispatchViewModel
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.GuardPrice
import com.ralderio.android.widget.LoadingView
import javax.inject.Inject

class GroundEndingFragment : DialogFragment(), Injectable {
    @BindView(R.id.guard_duration)
    internal lateinit var mGuardDuration: TextView

    @BindView(R.id.service_fee)
    internal lateinit var mServiceFee: TextView

    @BindView(R.id.stay_and_call_me_for_next_step_after_x_minutes_unless_i_advise)
    internal lateinit var mStay: TextView

    @BindView(R.id.duration)
    internal lateinit var mDuration: SeekBar

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @NavGraphQualifier @Inject internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoping the view model to the dispatchFlow graph gives every fragment in that graph the same
     * instance, and the lazy factory is resolved only when the view model is first accessed.
     */
    private val dispatchViewModel by navGraphViewModels<DispatchViewModel>(R.id.dispatchFlow) {
        navGraphViewModelFactory.value
    }

    private lateinit var groundRulePresenter: GroundRulePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog's frame and background so that only the inflated layout
        // is drawn.
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ground_ending, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The @BindView fields stay uninitialised until this call, so nothing before it may read
        // them.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view suppliers are lambdas, so the presenter reads mStay and mDuration only when it
        // needs them, after binding, and never while it is being created.
        groundRulePresenter = viewLifecycleOwner.createGroundRulePresenter(
            groundUnlessAdvice = { mStay },
            duration = { mDuration },
            updateDuration = dispatchViewModel::setGroundingDuration
        )

        val preset = dispatchViewModel.presetPreference
        // A missing preset, a missing duration or a value below 15 resets the duration to 15. For
        // example, 10 becomes 15, and 20 is left as it is.
        if (preset?.groundingDuration.let { it == null || it < 15 })
            dispatchViewModel.setGroundingDuration(15)

        dispatchViewModel.incidentDurationFlow.observe(viewLifecycleOwner, GuardDurationPresenter { mGuardDuration })

        dispatchViewModel.incidentPriceFlow.observe(viewLifecycleOwner, Observer {
            onPrice(it)
        })

        dispatchViewModel.groundingDurationLiveData.observe(viewLifecycleOwner, groundRulePresenter.durationObserver)
    }

    override fun onResume() {
        super.onResume()
        // Setting the layout here, once the dialog window exists, makes the dialog fill the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    @OnClick(R.id.leave_now)
    internal fun leaveNow() {
        // The block waits until the fragment is started. back() runs only if leaveNow() returns
        // normally, and any other exception type propagates past the catch. The finally clause
        // hides the loading view on every path.
        lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                dispatchViewModel.leaveNow()
                this@GroundEndingFragment.back()
            } catch (thr: HUB6APIRequestException) {
                // API errors keep the dialog open
            } finally { mLoading.hide() }
        }
    }

    @OnClick(R.id.stayAndCallMeForNextStepAfterXMinutesUnlessIAdvise)
    internal fun stayLonger() {
        // Follows the same flow as leaveNow, but calls stayLonger instead.
        lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                dispatchViewModel.stayLonger()
                this@GroundEndingFragment.back()
            } catch (thr: HUB6APIRequestException) {
                // API errors keep the dialog open
            } finally { mLoading.hide() }
        }
    }

    private fun onPrice(price: GuardPrice?) {
        if (price == null)
            return
        // The format uses the default locale, so a price of 12.5 in "EUR" shows as "12.50 EUR", or
        // with a comma as the separator in some locales.
        mServiceFee.text = "%.2f %s".format(price.price, price.currency)
    }
}
