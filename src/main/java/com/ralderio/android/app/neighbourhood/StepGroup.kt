/*
 * Lays out the actions of one alarm step as a row of evenly spaced, centred, selectable text
 * chips. bindStep creates one TextView per action and marks the one that matches the given
 * AlarmAction as selected. Taps are reported through selectAction with the step and the tapped
 * action.
 */
package com.ralderio.android.app.neighbourhood

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.ralderio.android.R
import com.ralderio.android.app.alarm.data.Action
import com.ralderio.android.app.alarm.data.AlarmAction
import com.ralderio.android.app.alarm.data.Step

class StepGroup(context: Context, private val selectAction: (Step, Action) -> Unit) : FlexboxLayout(context) {

    init {
        this.flexDirection = FlexDirection.ROW
        this.justifyContent = JustifyContent.SPACE_EVENLY
        this.alignItems = AlignItems.CENTER

    }

    fun bindStep(step: Step, ac: AlarmAction?) {

        // Sorting by id keeps the chip order stable whatever order the actions arrive in.
        step.actions.sortedBy { it.id }.forEach { action ->
            // Initialize TextView
            TextView(context).apply {

                // Set params
                layoutParams =
                    FlexboxLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.one_hundred_ten_dp), ViewGroup.LayoutParams.WRAP_CONTENT)
                // This sets horizontal padding only; the height comes from minHeight and
                // wrap_content.
                context.resources.getDimensionPixelSize(R.dimen.eight_dp).let { setPadding(it, 0, it, 0) }
                minHeight = context.resources.getDimensionPixelSize(R.dimen.thirty_dp)

                // Set content
                text = action.action

                setTextColor(
                    ContextCompat.getColorStateList(
                        context,
                        R.color.white_on_selected_alarmred_when_normal
                    )
                )
                // The text colour and background both come from selector resources, so they follow
                // the isSelected value set below; a null ac leaves every chip unselected.
                setBackgroundResource(R.drawable.solid_alarmred_when_selected_dash_when_normal)
                gravity = android.view.Gravity.CENTER

                // Initial state
                isSelected = ac?.action == action.id
            }.also {
                // A tap only calls selectAction; the chip's selected state is not changed here.
                addView(it)

                // Click
                it.setOnClickListener { selectAction(step, action) }
            }
        }
    }
}
