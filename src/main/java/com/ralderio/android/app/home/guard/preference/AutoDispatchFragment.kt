/*
 * Lets the user choose when a guard is dispatched automatically: after five minutes, after ten
 * minutes, or manually. onCreateView inflates and wraps the layout. onViewCreated styles the card
 * and both timed options and attaches the radio group listener. onActivityCreated then observes
 * the shared view model's autoDispatchFlow, which checks the matching button. Each change in the
 * group writes the chosen minutes back to the view model's autoDispatch.
 */
package com.ralderio.android.app.home.guard.preference

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.protection.ProtectionViewModel
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.drawable.createFabTopEdgeDrawable
import com.ralderio.android.wrapView

import javax.inject.Inject

class AutoDispatchFragment : Fragment(),Injectable{

    @BindView(R.id.dispatch_in_10_minutes)
    internal lateinit var mDispatchIn10Minutes: RadioButton
    @BindView(R.id.dispatch_in_5_minutes)
    internal lateinit var mDispatchIn5Minutes: RadioButton
    @BindView(R.id.auto_dispatch_group)
    internal lateinit var mAutoDispatchGroup: RadioGroup
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    @BindView(R.id.auto_dispatch_card)
    internal lateinit var mDispatchCard: ConstraintLayout

    // Shared with the rest of the protection flow through the nav graph's back stack entry
    private val protectionViewModel by navGraphViewModels<ProtectionViewModel>(R.id.protectionFlow) {
        navGraphViewModelFactory.value
    }
    /**
     * requireNotNull throws if the fragment is inflated without a parent container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_auto_dispatch, container,
                false)
        return this.wrapView(view, requireNotNull(container), 0f, R.string.preference)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews {
            mDispatchCard.background = createFabTopEdgeDrawable(view.resources.getDimension(R.dimen.sixty_dp), view.resources.getDimension(R.dimen.six_dp), view.resources.getDimension(R.dimen.six_dp), view.resources.getDimension(R.dimen.six_dp),
                    view.resources.getDimension(R.dimen.four_dp), ContextCompat.getColor(view.context, R.color.white))

            val blackColor = ContextCompat.getColor(view.context,R.color.black)
            val prim = ContextCompat.getColor(view.context,R.color.monitor_blue)

            // Prefix in black, the delay in the accent colour
            var first = view.context.getString(R.string.dispatch_a_guard_for_me_in)
            var second = view.context.getString(R.string.five_minutes)

            // The space joining the two parts gets no span. For example, with an 11-character
            // prefix, black covers indices 0 to 11, index 11 is the space, and the accent span
            // starts at 12.
            var textSpan = SpannableString("$first $second")
            textSpan.setSpan(ForegroundColorSpan(blackColor), 0, first.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textSpan.setSpan(ForegroundColorSpan(prim), first.length + 1, first.length + 1 + second.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mDispatchIn5Minutes.setText(textSpan)

            // Only the delay changes, so the span offsets are derived from the same prefix length
            // as above.
            second =  view.context.getString(R.string.ten_minutes)
            textSpan = SpannableString("$first $second")
            textSpan.setSpan(ForegroundColorSpan(blackColor), 0, first.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textSpan.setSpan(ForegroundColorSpan(prim), first.length + 1, first.length + 1 + second.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mDispatchIn10Minutes.setText(textSpan)
            // The listener is attached only after the texts are set. Every later check(),
            // including those made by showAutoDispatch, passes through it.
            mAutoDispatchGroup.setOnCheckedChangeListener { group, checkedId ->
                onAutoDispatchChecked(group!!,checkedId)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the bound views exist before the first
        // value arrives. Using viewLifecycleOwner ties the observer to the view rather than to the
        // fragment.
        protectionViewModel.autoDispatchFlow.observe(viewLifecycleOwner, Observer(this::showAutoDispatch))
    }

    @OnClick(R.id.dispatch_manually_yes)
    internal fun onSave()
    {
        // Nothing is saved here; the choice is already in the view model from the last check
        // change.
        findNavController().navigate(AutoDispatchFragmentDirections.toPrice())
    }


    /**
     * Any value other than 5 or 10 selects the manual option. For example, 7 checks
     * dispatch_manually, and the listener then writes 0 back to autoDispatch.
     */
    private fun showAutoDispatch(minutes:Int)
    {
        when(minutes)
        {
            5-> mAutoDispatchGroup.check(R.id.dispatch_in_5_minutes)
            10-> mAutoDispatchGroup.check(R.id.dispatch_in_10_minutes)
            else-> mAutoDispatchGroup.check(R.id.dispatch_manually)
        }
    }
    private fun onAutoDispatchChecked(radioGroup:RadioGroup,checkedId:Int)
    {
        // This is the inverse of showAutoDispatch. The manual button, or any id not listed, stores
        // 0.
        protectionViewModel.autoDispatch= when(checkedId)
        {
            R.id.dispatch_in_5_minutes-> 5
            R.id.dispatch_in_10_minutes->10
            else->0
        }
    }

}
