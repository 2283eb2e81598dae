/*
 * Shows one MonitorZone as a list row: its zero-padded number, description and event type label,
 * with an error hint when the type is empty and alternating row colours. Tapping the event type
 * field reports the bound zone's id to onSelectEventType.
 */
package com.ralderio.android.app.protection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.ralderio.android.R
import com.ralderio.android.app.protection.account.MonitorZone
import com.ralderio.android.app.protection.account.eventTypes

class ZoneViewHolder(
    view: View,
    private val onSelectEventType: (String) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.eventType) internal lateinit var mEventType: EditText
    @BindView(R.id.description) internal lateinit var mDescription: EditText
    @BindView(R.id.zoneTypeFrame) internal lateinit var mEventTypeFrame: TextInputLayout
    @BindView(R.id.zoneNumber) internal lateinit var mZoneNumber: TextView

    /**
     * Null until the first bindMonitorZone; clicks before that are ignored.
     */
    private var mMonitorZone: MonitorZone? = null

    init {
        // Binding must run first because the listener below reads the lateinit mEventType.
        ButterKnife.bind(this, itemView)
        mEventType.setOnClickListener {
            mMonitorZone?.let {
                onSelectEventType(it.zoneId)
            }
        }
    }

    internal fun bindMonitorZone(monitorZone: MonitorZone) {
        mMonitorZone = monitorZone

        with(itemView.context) {
            // Zone ids shorter than three characters are padded, e.g. "7" becomes "007"; longer
            // ids are kept whole.
            mZoneNumber.text = getString(R.string.alarm_monitor_zone_number, monitorZone.zoneId.padStart(3, '0'))
            mDescription.setText(monitorZone.description)
            // Event types missing from eventTypes show as empty text.
            mEventType.setText(eventTypes[monitorZone.eventType]?.let {
                itemView.context.getString(it.textId) ?: ""
            } ?: "")
            mEventTypeFrame.error = if (monitorZone.eventType.isEmpty()) "missing event type" else null
        }

        // Odd positions are grey and even ones white; NO_POSITION (-1) gives -1 % 2 = -1, so
        // white.
        if (adapterPosition % 2 > 0) {
            itemView.background = ContextCompat.getDrawable(itemView.context, R.color.brightGrey)
        } else {
            itemView.background = ContextCompat.getDrawable(itemView.context, R.color.white)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onSelectEventType: (String) -> Unit) =
            LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_monitor_zone, parent, false)
            .let { ZoneViewHolder(it, onSelectEventType) }
    }
}
