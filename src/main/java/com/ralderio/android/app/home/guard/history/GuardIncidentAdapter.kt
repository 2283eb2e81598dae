/*
 * Feeds paged guard incidents into a RecyclerView, diffing them with GuardIncidentDiffCallback.
 * Every row is a GuardIncidentViewHolder that receives the same viewIncident click callback.
 */
package com.ralderio.android.app.home.guard.history

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.net.model.GuardIncident
import com.ralderio.android.net.model.GuardIncidentDiffCallback

class GuardIncidentAdapter(
    private val viewIncident: (incident: GuardIncident) -> Unit
): PagedListAdapter<GuardIncident, RecyclerView.ViewHolder>(GuardIncidentDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return GuardIncidentViewHolder.create(parent, viewIncident)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items, such as paging placeholders, are left unbound, so the row keeps whatever it
        // showed before.
        getItem(position)?.let { (holder as GuardIncidentViewHolder).bindIncident(it) }
    }
}
