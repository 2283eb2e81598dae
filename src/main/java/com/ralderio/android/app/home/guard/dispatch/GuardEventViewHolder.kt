/*
 * Shows one GuardEvent as a list row. Views are bound by ButterKnife, and bindEvent sets the
 * label, colour, icon, note button and ETA line from the event type. The bound event is kept so
 * that a tap on the note button can pass it to the callback supplied by the adapter.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.home.guard.GuardEvent

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * viewNote is called with this row's current event when its note button is tapped.
 */
internal class GuardEventViewHolder(view: View, private val viewNote: (GuardEvent) -> Unit) :
    RecyclerView.ViewHolder(view) {

    @BindView(R.id.eta)
    internal lateinit var mETA: TextView

    @BindView(R.id.event)
    internal lateinit var mEvent: TextView

    /**
     * Set only by bindEvent, so a click before the first bind would hit an uninitialised lateinit.
     */
    private lateinit var mGuardEvent: GuardEvent

    @BindView(R.id.icon)
    internal lateinit var mIcon: ImageView

    @BindView(R.id.view)
    internal lateinit var mViewNote: Button

    init {
        // Fills the @BindView fields and wires the @OnClick handler; none of the views can be used
        // before this.
        ButterKnife.bind(this, view)
    }

    internal fun bindEvent(event: GuardEvent) {
        mGuardEvent = event
        val eventType = event.event
        // Starts as the raw type value, so any type with no branch below is shown as is rather
        // than as a localised string.
        var eventText: CharSequence = eventType
        when (eventType) {
            GuardEvent.TAKEN -> {
                eventText = itemView.context.getString(R.string.dispatched)
            }
            // ETA and ARRIVED share one label, so both read as on site and differ only in icon,
            // colour and the ETA line.
            GuardEvent.ETA, GuardEvent.ARRIVED -> {
                eventText = itemView.context.getString(R.string.on_site)
            }
            GuardEvent.INVESTIGATING, GuardEvent.FINISHED -> {
                eventText = itemView.context.getString(R.string.site_secured)
            }
            GuardEvent.NOTED -> {
                eventText = itemView.context.getString(R.string.note_event)
            }
            GuardEvent.GROUDING_REQUESTED -> {
                eventText = itemView.context.getString(R.string.grounding_requested)
            }
            GuardEvent.GROUNDING_REQUEST_CONFIRMED -> {
                eventText = itemView.context.getString(R.string.grounding_confirmed)
            }
            GuardEvent.GROUNDING_REQUEST_CONFIRM_ACKED -> {
                eventText = itemView.context.getString(R.string.guard_confirmed_to_start_grounding)
            }
            GuardEvent.GROUNDING_ENDING -> {
                eventText = itemView.context.getString(R.string.guard_requested_to_leave)
            }
            GuardEvent.GROUNDED -> {
                eventText = itemView.context.getString(R.string.grounded)
            }
            GuardEvent.GROUNDING_REQUEST_DECLINED -> {
                eventText = itemView.context.getString(R.string.you_declined_grounding)
            }
            GuardEvent.GROUNDING_END_DECLINED -> {
                eventText = itemView.context.getString(R.string.you_asked_guard_to_stay_longer)
            }
            GuardEvent.GROUNDING_END_DECLINE_ACKED -> {
                eventText = itemView.context.getString(R.string.guard_will_stay_longer)
            }
            GuardEvent.GROUNDING_TERMINATING -> {
                eventText = itemView.context.getString(R.string.grounding_terminating)
            }
            GuardEvent.GROUNDING_TERMINATE_ACKED -> {
                eventText = itemView.context.getString(R.string.guard_has_confirmed_to_leave_site)
            }
            GuardEvent.GROUNDING_ENDED -> {
                eventText = itemView.context.getString(R.string.grounding_ended)
            }
            GuardEvent.GROUNDING_END_CONFIRMED -> {
                eventText = itemView.context.getString(R.string.you_have_allowed_guard_to_leave_site)
            }
            GuardEvent.GROUNDING_END_CONFIRM_ACKED -> {
                eventText = itemView.context.getString(R.string.guard_has_confirmed_to_leave_site)
            }
        }
        mEvent.text = eventText
        // Only TAKEN, ARRIVED and FINISHED get black text and NOTED gets squash; every other type,
        // ETA included, is grey.
        mEvent.setTextColor(
            ContextCompat.getColor(
                itemView.context, when (eventType) {
                    GuardEvent.TAKEN, GuardEvent.ARRIVED, GuardEvent.FINISHED -> R.color.black
                    GuardEvent.NOTED -> R.color.squash
                    else -> R.color.auth_gray
                }
            )
        )
        // ETA and INVESTIGATING get the hollow circle; NOTED gets squash; every other type gets
        // the solid green circle, through either the first branch or else.
        mIcon.setImageResource(when (eventType) {
            GuardEvent.TAKEN, GuardEvent.ARRIVED, GuardEvent.FINISHED -> R.drawable.green_solid_circle
            GuardEvent.NOTED -> R.drawable.squash_solid_circle
            GuardEvent.ETA, GuardEvent.INVESTIGATING -> R.drawable.green_circle
            else -> R.drawable.green_solid_circle
        })
        // The note button shows only for NOTED rows. Every bind sets visibility both ways, so a
        // recycled row never keeps the previous event's state.
        mViewNote.visibility = if (eventType == GuardEvent.NOTED) View.VISIBLE else View.GONE
        mETA.visibility = if (eventType == GuardEvent.ETA) View.VISIBLE else View.GONE
        // A null eta gives an empty string. Otherwise the time is formatted with hh:mm a in the
        // device zone, so an eta of 14:05 local time shows as 02:05 PM inside R.string.eta. The
        // text is set for every type, but only ETA rows show it.
        mETA.text = event.eta?.run {
            itemView.context.getString(
                    R.string.eta,
                    DateTimeFormatter.ofPattern("hh:mm a")
                            .withZone(ZoneId.systemDefault())
                            .format(this)
            )
        } ?: ""
    }

    @OnClick(R.id.view)
    internal fun viewNote() {
        // Passes the event from the last bindEvent, so the callback receives whatever this
        // recycled holder currently shows.
        viewNote.invoke(mGuardEvent)
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup, viewNote: (GuardEvent) -> Unit): GuardEventViewHolder {
            return GuardEventViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.viewholder_guard_event,
                    parent,
                    false
                )
            , viewNote)
        }
    }
}
