/*
 * Compares two response snapshots for DiffUtil, treating equal items as the same entry.
 */
package com.ralderio.android.app.alarm

import androidx.recyclerview.widget.DiffUtil

internal class ResponseDiffCallback(
        val old: List<AlarmResponse>,
        val new: List<AlarmResponse>
) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = old[oldItemPosition] == new[newItemPosition]

    /**
     * Always true, so matched items are never rebound; only inserts, removals and moves are
     * reported.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}
