/*
 * Tells DiffUtil how two contact list snapshots differ, reading sizes and items by index from the
 * two stored lists.
 */
package com.ralderio.android.app.contact

import androidx.recyclerview.widget.DiffUtil

/**
 * Diffs two snapshots of the contact list; contacts match by equals().
 */
internal class DiffCallback(
    private val old: List<Contact>,
    private val new: List<Contact>
) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    /**
     * Identity also uses equals, so an edited contact appears as a removal plus an insertion,
     * never as a change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]
}
