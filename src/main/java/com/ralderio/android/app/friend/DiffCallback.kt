/*
 * Compares two flat snapshots of adapter rows for DiffUtil, matching rows by equals and treating
 * every matched pair as unchanged, so only inserts, removes and moves are reported.
 */
package com.ralderio.android.app.friend

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback(
    private val old: List<Any>,
    private val new: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}
