/*
 * View holder for the "add zone" row, which has no data to bind. Tapping anywhere on the row calls
 * the addZone callback once per click.
 */
package com.ralderio.android.app.safe.setup.preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class AddZonePreferenceViewHolder(view: View, private val addZone: () -> Unit) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup, addZone: () -> Unit): AddZonePreferenceViewHolder {
            // Not attached to the parent here; RecyclerView adds the view when it lays out the
            // holder.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_add_zone_preference, parent, false)
            return AddZonePreferenceViewHolder(view, addZone)
        }
    }

    init {
        // The listener sits on itemView, so the whole row is the touch target.
        itemView.setOnClickListener { addZone() }
    }
}
