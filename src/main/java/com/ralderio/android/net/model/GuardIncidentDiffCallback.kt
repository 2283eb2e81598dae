/*
 * Lets DiffUtil match incident rows by incidentId and rebind a row only when any data-class field
 * differs, the status or raw timestamp included.
 */
package com.ralderio.android.net.model

import androidx.recyclerview.widget.DiffUtil

object GuardIncidentDiffCallback : DiffUtil.ItemCallback<GuardIncident>() {
    override fun areItemsTheSame(oldItem: GuardIncident, newItem: GuardIncident): Boolean {
        return oldItem.incidentId == newItem.incidentId
    }

    override fun areContentsTheSame(oldItem: GuardIncident, newItem: GuardIncident): Boolean {
        return oldItem == newItem
    }
}
