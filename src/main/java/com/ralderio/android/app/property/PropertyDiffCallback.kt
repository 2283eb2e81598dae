/*
 * Tells DiffUtil how two property lists differ: rows match by id, and a matched row is redrawn
 * only when its Property objects are not equal.
 */
package com.ralderio.android.app.property

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.net.model.Property

class PropertyDiffCallback(
    private val oldProperties: List<Property>,
    private val newProperties: List<Property>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldProperties.size

    override fun getNewListSize() = newProperties.size

    /**
     * With a matching id, a row whose fields changed is updated in place, not removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldProperties[oldItemPosition].id == newProperties[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldProperties[oldItemPosition] == newProperties[newItemPosition]
}
