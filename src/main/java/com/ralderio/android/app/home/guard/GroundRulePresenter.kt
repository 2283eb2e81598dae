/*
 * Keeps a duration seek bar and two radio groups in step with observed values, and reports user
 * choices back through update911 and updateDuration. Views come from supplied lambdas and are
 * resolved lazily. The two observers push values into the views, while onCreate, run on the
 * owner's ON_CREATE, installs listeners that send input back out. A duration of 0 or less means
 * "do not ground"; a positive one selects grounding, enables the bar and fills in the advice text.
 */
package com.ralderio.android.app.home.guard

import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent

import com.ralderio.android.R
import com.ralderio.android.drawable.createFabTopEdgeDrawable

internal class GroundRulePresenter constructor(
    durationCard: () -> ConstraintLayout?,
    groundGroup: () -> RadioGroup?,
    groundUnlessAdvice: () -> TextView,
    nineOneOneGroup: () -> RadioGroup?,
    duration: () -> SeekBar,
    private val update911: (Boolean) -> Unit,
    private val updateDuration: (Int) -> Unit
) : LifecycleObserver {

    /**
     * Each lambda runs once, on first read, and its result is kept; the nullable views are
     * optional and every use of them is skipped when null.
     */
    private val mDurationCard: ConstraintLayout? by lazy(durationCard)
    private val mGroundGroup: RadioGroup? by lazy(groundGroup)
    private val mGroundUnlessAdvice: TextView by lazy(groundUnlessAdvice)
    private val mNineOneOneGroup: RadioGroup? by lazy(nineOneOneGroup)
    private val mDuration: SeekBar by lazy(duration)

    // The seek bar's progress is offset by 15 from the duration it stands for.
    val durationObserver = Observer<Int> {
        // For 0 or less the progress is left alone, so the disabled bar keeps its last position; a
        // duration of 30 sets progress 15.
        if (it > 0)
            mDuration.progress = it - 15
        // Once onCreate has run, a change made here can fire onCheckGround, which reports 0 or the
        // bar's current duration back.
        mGroundGroup?.check(if (it > 0) R.id.ground_unless_i_advice else R.id.do_not_ground)
        mDuration.isEnabled = it > 0
        showDuration(it)
    }

    val call911Observer = Observer<Boolean> {
        mNineOneOneGroup?.check(if (it == true) R.id.call_911 else R.id.do_not_call_911)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        mDurationCard?.apply {
            background = createFabTopEdgeDrawable(
                    resources.getDimension(R.dimen.sixty_dp),
                    resources.getDimension(R.dimen.six_dp),
                    resources.getDimension(R.dimen.six_dp),
                    resources.getDimension(R.dimen.six_dp),
                    resources.getDimension(R.dimen.four_dp),
                    ContextCompat.getColor(context, R.color.white))
        }

        mNineOneOneGroup?.setOnCheckedChangeListener(::onCheckCall911)
        mGroundGroup?.setOnCheckedChangeListener(::onCheckGround)

        mDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by durationObserver is not from the user, so it does not echo back
                // through updateDuration.
                if (fromUser)
                    onDurationChange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    private fun onCheckCall911(group: RadioGroup, checkedId: Int) {
        update911(checkedId == R.id.call_911)
    }

    private fun onCheckGround(group: RadioGroup, checkedId: Int) {
        // Choosing to ground reports the bar's current duration, for example 15 when progress is
        // 0.
        updateDuration(if (checkedId == R.id.do_not_ground) 0 else duration())
    }

    private fun onDurationChange() {
        updateDuration(duration())
    }

    private fun showDuration(it: Int) {
        // The advice text keeps its previous value for 0 or less.
        if (it <= 0)
            return

        mGroundUnlessAdvice.text = mGroundUnlessAdvice.context.getString(
            R.string.stay_and_call_me_for_next_step_after_x_minutes_unless_i_advise, it)
    }

    /**
     * Inverse of the offset in durationObserver: progress 15 gives 30.
     */
    private fun duration() = mDuration.progress + 15
}
