/*
 * Selectable row showing one EventType: bindEventType stores the type and sets its icon,
 * description and selected state, and a click anywhere on the row passes the stored type to
 * onSelectEvent.
 */
package com.ralderio.android.app.alarmmonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.protection.account.EventType

class MonitorEventViewHolder(view: View, private val onSelectEvent: (EventType) -> Unit) : RecyclerView.ViewHolder(view) {

    init {
        ButterKnife.bind(this, view)

        itemView.setOnClickListener {
            mEventType?.let(onSelectEvent) //let applies block to non null events
        }
    }
    /**
     * Null until bindEventType runs, so clicks before the first bind are ignored.
     */
    private var mEventType: EventType? = null

    @BindView(R.id.monitor_event_icon)
    internal lateinit var mIcon: ImageView

    @BindView(R.id.monitor_event_description)
    internal lateinit var mDescription: TextView


    internal fun bindEventType(eventType: EventType, selected: Boolean = false) {
        mEventType = eventType
        mIcon.setImageResource(eventType.iconId)
        mDescription.setText(eventType.textId)
        // selected defaults to false, so callers that omit it clear any highlight left on a
        // recycled row.
        itemView.isSelected = selected
    }

    companion object {
        fun create(parent: ViewGroup, onSelectEvent: (EventType) -> Unit): MonitorEventViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_monitor_event, parent, false)
            return MonitorEventViewHolder(view, onSelectEvent)
        }
    }
}
