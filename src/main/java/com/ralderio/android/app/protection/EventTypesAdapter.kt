/*
 * Feeds a RecyclerView one header row followed by one row per event type and keeps a single
 * selected event type. Each event row holder gets selectMonitorEvent as its tap callback. The
 * selection setter refreshes the old and new rows, and binding marks the row whose type equals the
 * selection.
 */
package com.ralderio.android.app.protection

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.app.alarmmonitor.MonitorChooseEventTypeViewHolder
import com.ralderio.android.app.alarmmonitor.MonitorEventViewHolder
import com.ralderio.android.app.protection.account.EventType

class EventTypesAdapter(private val monitorEvents: List<EventType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Layout ids double as view types, and onCreateViewHolder maps them back; any other type
     * throws.
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            // Position 0 is the header, so every event row sits one place after its list index.
            0 -> R.layout.viewholder_choose_event_type
            else -> R.layout.viewholder_monitor_event
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            R.layout.viewholder_choose_event_type -> MonitorChooseEventTypeViewHolder.create(parent)
            R.layout.viewholder_monitor_event -> MonitorEventViewHolder.create(parent, ::selectMonitorEvent)
            else -> throw IllegalArgumentException("unsupported viewtype: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.viewholder_monitor_event -> {
                // With three event types, getItemCount is 4 and position 2 binds monitorEvents[1];
                // the header row needs no binding.
                val eventType = monitorEvents[position - 1]
                (holder as MonitorEventViewHolder).bindEventType(
                    eventType,
                    eventType == mSelectedEventType
                )
            }
        }
    }

    internal var mSelectedEventType: EventType? = null
        set(value) {
            // Reselecting an equal value does nothing. Rows are located by id, then shifted by one
            // for the header. field is written after notifying, which works because RecyclerView
            // rebinds those rows on a later layout pass, when the new value is already set.
            if (value != field) {
                val oldPosition = field?.let { oldEvent ->
                    monitorEvents.indexOfFirst { it.id == oldEvent.id }
                }
                val newPosition = value?.let { newEvent ->
                    monitorEvents.indexOfFirst { it.id == newEvent.id }
                }
                if (oldPosition != null) {
                    notifyItemChanged(oldPosition + 1)
                }
                if (newPosition != null) {
                    notifyItemChanged(newPosition + 1)
                }
                field = value
            }
        }


    override fun getItemCount(): Int = monitorEvents.size + 1

    private fun selectMonitorEvent(eventType: EventType) {
        mSelectedEventType = eventType
    }
}
