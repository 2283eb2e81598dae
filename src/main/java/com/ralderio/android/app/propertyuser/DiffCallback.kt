/*
 * Compares two mixed lists of property users and invitations for DiffUtil, first matching items by
 * identity key, then checking their contents with equals.
 */
package com.ralderio.android.app.propertyuser

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.net.model.PropertyUser

internal class DiffCallback(
        private val old: List<Any?>,
        private val new: List<Any?>) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old.size
    override fun getNewListSize(): Int = new.size

    /**
     * PropertyUser pairs match on userId and Invitation pairs on id. Mixed-type or other pairs
     * fall back to equals.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        return if (oldItem is PropertyUser && newItem is PropertyUser)
            oldItem.userId == newItem.userId
        else if (oldItem is Invitation && newItem is Invitation)
            oldItem.id == newItem.id
        else oldItem == newItem
    }
    /**
     * Uses equals, so an item with the same id but changed fields is reported as changed and
     * rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            old[oldItemPosition] == new[newItemPosition]
}
