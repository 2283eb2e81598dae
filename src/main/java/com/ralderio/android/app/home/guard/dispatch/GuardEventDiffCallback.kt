/*
 * Tells DiffUtil how two GuardEvent lists line up, so the adapter can animate only the rows that
 * changed.
 */
package com.ralderio.android.app.home.guard.dispatch

import androidx.recyclerview.widget.DiffUtil

import com.ralderio.android.app.home.guard.GuardEvent

internal class GuardEventDiffCallback(
    private val oldGuardEvents: List<GuardEvent>,
    private val newGuardEvents: List<GuardEvent>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldGuardEvents.size

    override fun getNewListSize(): Int = newGuardEvents.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is the id alone, so an event whose type changes keeps its row and only gets
        // rebound.
        return oldGuardEvents[oldItemPosition].id == newGuardEvents[newItemPosition].id
    }

    /**
     * The event type and eta are compared, so a change in either refreshes the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Fields other than event and eta are ignored, so a change only in them leaves the row as
        // shown.
        return oldGuardEvents[oldItemPosition].event == newGuardEvents[newItemPosition].event &&
            oldGuardEvents[oldItemPosition].eta == newGuardEvents[newItemPosition].eta
    }
}
