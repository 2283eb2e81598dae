/*
 * Tells DiffUtil how two snapshots of a safe-zone list differ, where each snapshot may begin with
 * one header row given by a positive layout resource. Positions shift by one past that header.
 * Headers are compared by layout id, and zones are compared by id for identity and by equality
 * plus zoneStatus for content.
 */
package com.ralderio.android.app.safe.usage

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil

internal class ZoneDiffCallback(private val mOldZoneList: List<SafeZone>,
                       private val mNewZoneList: List<SafeZone>,
                       @LayoutRes private val mOldHeader: Int,
                       @LayoutRes private val mNewHeader: Int
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return mOldZoneList.size + (if (mOldHeader > 0) 1 else 0)
    }

    override fun getNewListSize(): Int {
        return mNewZoneList.size + (if (mNewHeader > 0) 1 else 0)
    }

    /**
     * @return SafeZone or Int, where it will be a @LayoutRes int
     */
    private fun getOldItemAtPosition(oldItemPosition: Int): Any {
        val offset = if (mOldHeader > 0) 1 else 0
        // With a header, position 0 yields the header and position 3 yields zone index 2. Without
        // one, positions map straight to zone indices.
        return if (oldItemPosition < 0 || offset <= oldItemPosition) {
            mOldZoneList[oldItemPosition - offset]
        } else {
            mOldHeader
        }
    }

    /**
     * @return SafeZone or Int, where it will be a @LayoutRes int
     */
    private fun getNewItemAtPosition(newItemPosition: Int): Any {
        val offset = if (mNewHeader > 0) 1 else 0
        return if (newItemPosition < 0 || offset <= newItemPosition) {
            mNewZoneList[newItemPosition - offset]
        } else {
            mNewHeader
        }
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)

        return if (oldItem is SafeZone && newItem is SafeZone) {
            oldItem.id == newItem.id
        } else {
            // Two headers match when their layout ids are equal, and a header never equals a
            // SafeZone.
            oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)

        return if (oldItem is SafeZone && newItem is SafeZone) {
            // A change in zoneStatus alone counts as a content change.
            oldItem == newItem && oldItem.zoneStatus == newItem.zoneStatus
        } else {
            oldItem == newItem
        }
    }
}
