/*
 * Shows one alarm as a list row: the property, the owner's initials, short name and phone, and one
 * StepGroup for each step of the alarm's plan. bindAlarm stores the alarm in mAlarm, and
 * onSelectAction reads it later, so bindAlarm must run before any choice made in a StepGroup is
 * passed on. Each StepGroup sends the user's choices back through onSelectAction. That method
 * passes a choice on to selectAction only if it keeps the recorded actions in order; any other
 * choice is dropped without notice.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.alarm.data.Action
import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.Step
import com.ralderio.android.app.neighbourhood.data.Alarm

import java.util.Stack

class AlarmViewHolder(view: View,
                      private val selectAction: (Step, Action, Alarm) -> Unit)
    : RecyclerView.ViewHolder(view) {

    /**
     * Stays null until bindAlarm runs; until then onSelectAction ignores every choice.
     */
    private var mAlarm: Alarm? = null

    @BindView(R.id.avatarText)
    internal lateinit var mAvatar: TextView
    @BindView(R.id.name)
    internal lateinit var mName: TextView
    @BindView(R.id.phone)
    internal lateinit var mPhone: TextView
    @BindView(R.id.propertyName)
    internal lateinit var mPropertyName: TextView
    @BindView(R.id.address)
    internal lateinit var mAddress: TextView
    @BindView(R.id.steps)
    internal lateinit var mSteps: LinearLayout

    init {
        ButterKnife.bind(this, view)
    }

    internal fun bindAlarm(alarm: Alarm) {
        mAlarm = alarm
        mPropertyName.text = alarm.property.name
        mAddress.text = alarm.property.address.toShortString()
        // take(1) returns an empty string for an empty name, so a missing name gives a shorter
        // avatar text instead of an exception.
        mAvatar.text = "${alarm.owner.firstName.take(1)}${alarm.owner.lastName.take(1)}"
        // The format gets the capitalised first name and the last-name initial plus a period, for
        // example "Jane" and "Smith" become "Jane" and "S.".
        mName.text =
                itemView.context.getString(R.string.neighbourhood_master_name,
                        alarm.owner.firstName.capitalize(),
                        "${alarm.owner.lastName.take(1).capitalize()}.")
        mPhone.text = alarm.owner.phone

        // Stack iterates from bottom to top, so if a step appears more than once, the most
        // recently pushed action overwrites the earlier one in lookup.
        val alarmRecords = alarm.alarmActions.clone() as Stack<AlarmAction>
        val lookup = mutableMapOf<Int?, AlarmAction?>()
        alarmRecords.forEach {
            lookup.put(it.step, it)
        }

        // The holder is reused for other alarms, so old step views must be cleared or they would
        // pile up.
        mSteps.removeAllViews()
        alarm.alarmRecord.plan.steps.sortedBy { it.index }.forEachIndexed { i, step ->
            val stepGroup = StepGroup(itemView.context, this::onSelectAction)
            stepGroup.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // Only the first group gets the larger forty_dp top margin; every later group gets
                // twenty_dp.
                topMargin = itemView.context.resources
                        .getDimensionPixelSize(if (i > 0) R.dimen.twenty_dp else R.dimen.forty_dp)
                bottomMargin = itemView.context.resources
                        .getDimensionPixelSize(R.dimen.twenty_dp)
            }
            // lookup returns null for a step with no recorded action.
            stepGroup.bindStep(step, lookup[step.index])
            mSteps.addView(stepGroup)
        }
    }

    private fun onSelectAction(step: Step, action: Action) {
        mAlarm?.let { mAlarm ->
            if (mAlarm.alarmActions.isEmpty()) {
                // Nothing set yet.
                selectAction(step, action, mAlarm)
            } else {
                // peek returns the most recently pushed action without removing it.
                val last = mAlarm.alarmActions.peek()
                // With the last action on step 3, choosing step 2 or 3 is passed on. Choosing step
                // 4 is passed on only if that action's nextStep is 4.
                if (step.index <= last.step) {
                    // User goes back to redo the action, it's allowed.
                    selectAction(step, action, mAlarm)
                } else {
                    // Check if next step is not skipping action.
                    val lastStep = mAlarm.alarmRecord.plan.steps.find { it.index == last.step }
                    // If the last step or its action is not found in the plan, nothing is passed
                    // on.
                    lastStep?.actions?.find { it.id == last.action }?.let {
                        if (step.index == it.nextStep) {
                            selectAction(step, action, mAlarm)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup,
                   selectAction: (Step, Action, Alarm) -> Unit): AlarmViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_alarm, parent, false)
            return AlarmViewHolder(view, selectAction)
        }
    }
}
