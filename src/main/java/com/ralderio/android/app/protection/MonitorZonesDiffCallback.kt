/*
 * Diffs the zone review list, in which position 0 is a header row and zones follow, so each list's
 * size is its zone count plus one. The header compares as its layout resource id, which is the
 * same in both lists, so the header always matches itself and is reported unchanged. Zone pairs
 * use MonitorZone's own item and content comparisons. A header compared with a zone falls through
 * to ==.
 */
package com.ralderio.android.app.protection

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.R
import com.ralderio.android.app.protection.account.MonitorZone

internal class MonitorZonesDiffCallback(
    private val oldZones: List<MonitorZone>,
    private val newZones: List<MonitorZone>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldZones.size + 1

    override fun getNewListSize(): Int = newZones.size + 1

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        // Each position is first mapped to the header id or to its zone, then compared as a pair.
        return when {
            (oldItem is MonitorZone && newItem is MonitorZone) -> oldItem.areItemsTheSame(newItem)
            else -> oldItem == newItem
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = getOldItemAtPosition(oldItemPosition)
        val newItem = getNewItemAtPosition(newItemPosition)
        return when {
            (oldItem is MonitorZone && newItem is MonitorZone) -> oldItem.areContentsTheSame(newItem)
            else -> oldItem == newItem
        }
    }

    // Position 0 is the header row, zones follow it
    private fun getOldItemAtPosition(oldItemPosition: Int): Any = when (oldItemPosition) {
        0 -> R.layout.viewholder_monitor_review_zone
        else -> oldZones[oldItemPosition - 1]
    }

    private fun getNewItemAtPosition(newItemPosition: Int): Any = when (newItemPosition) {
        0 -> R.layout.viewholder_monitor_review_zone
        else -> newZones[newItemPosition - 1]
    }
}
