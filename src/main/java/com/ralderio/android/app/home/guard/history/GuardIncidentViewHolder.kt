/*
 * Inflates and fills one incident row. create builds the view and passes on the click callback,
 * the init block binds views with ButterKnife and sets a click listener, and bindIncident stores
 * the incident and shows its trigger time.
 */
package com.ralderio.android.app.home.guard.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.ralderio.android.net.model.GuardIncident
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class GuardIncidentViewHolder(view: View, private val viewIncident: (incident: GuardIncident) -> Unit)
    : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(
            parent: ViewGroup,
            viewIncident: (incident: GuardIncident) -> Unit
        ): GuardIncidentViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_guard_incident, parent, false)
            return GuardIncidentViewHolder(view, viewIncident)
        }
    }

    @BindView(R.id.incident_time)
    internal lateinit var mTriggerTime: TextView


    private var mIncident: GuardIncident? = null

    init {
        ButterKnife.bind(this, view)
        // mIncident is read when the click happens, so a recycled holder reports the incident it
        // was last bound to. Clicks before any bind do nothing.
        itemView.setOnClickListener { mIncident?.let(viewIncident) }
    }

    fun bindIncident(incident: GuardIncident) {
        mIncident = incident
        // The pattern uses hh with a, which gives a 12-hour clock with AM/PM in the device's zone.
        // A missing trigger time shows blank text.
        mTriggerTime.text = incident.triggeredAt?.let {
            DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a")
                .withZone(ZoneId.systemDefault()).format(it)
        } ?: ""
    }
}
