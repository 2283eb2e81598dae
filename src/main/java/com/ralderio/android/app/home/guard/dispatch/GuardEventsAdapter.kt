/*
 * Backs the guard event list with its own mutable copy of the events. setEvents diffs that copy
 * against a new list with GuardEventDiffCallback, swaps the contents, then sends the diff to
 * RecyclerView. Every row is built through GuardEventViewHolder.create with the same viewNote
 * callback.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.app.home.guard.GuardEvent

internal class GuardEventsAdapter(private val viewNote: (GuardEvent) -> Unit) : RecyclerView.Adapter<GuardEventViewHolder>() {
    private val mGuardEvents: MutableList<GuardEvent> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardEventViewHolder {
        return GuardEventViewHolder.create(parent, viewNote)
    }

    override fun onBindViewHolder(holder: GuardEventViewHolder, position: Int) {
        holder.bindEvent(mGuardEvents[position])
    }

    override fun getItemCount(): Int {
        return mGuardEvents.size
    }

    internal fun setEvents(events: List<GuardEvent>) {
        // Both lists are copied, so the callback keeps the old contents after the clear below.
        val guardEventDiffResult = DiffUtil.calculateDiff(GuardEventDiffCallback(mGuardEvents.toList(), events.toList()))
        mGuardEvents.clear()
        mGuardEvents.addAll(events)
        // Dispatch runs after the swap, so getItemCount already matches the new list when
        // RecyclerView applies the changes.
        guardEventDiffResult.dispatchUpdatesTo(this)
    }
}
