/*
 * Gives DiffUtil the sizes of two partition lists and compares them position by position, treating
 * equal partitions as the same item.
 */
package com.ralderio.android.app.alarm

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.app.alarm.data.AlarmPartition

/**
 * Utility for identifying changes to the list of alarm partitions.
 */
internal class DiffCallback(
    val old: List<AlarmPartition>,
    val new: List<AlarmPartition>
) : DiffUtil.Callback() {

    override fun getOldListSize() = old.size

    override fun getNewListSize() = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        old[oldItemPosition] == new[newItemPosition]

    /**
     * Always true, so a matched item is never reported as changed and never rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        true

}
