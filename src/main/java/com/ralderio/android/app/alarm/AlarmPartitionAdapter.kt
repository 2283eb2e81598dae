/*
 * Shows alarm partitions in a RecyclerView, with holders that forward zone and history clicks to
 * the two callbacks. setAlarmPartitions diffs the incoming list against the current one, replaces
 * the backing list, then dispatches only the resulting change events.
 */
package com.ralderio.android.app.alarm

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.alarm.data.AlarmPartition

/**
 * Adapter that displays alarm partitions.
 */
class AlarmPartitionAdapter(
    private val toZones: (AlarmPartition) -> Unit,
    private val toHistory: (AlarmPartition) -> Unit
) : RecyclerView.Adapter<AlarmPartitionViewHolder>() {

    private val mAlarmPartitions = mutableListOf<AlarmPartition>()

    override fun getItemCount() = mAlarmPartitions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlarmPartitionViewHolder =
        AlarmPartitionViewHolder.create(parent, toZones, toHistory)

    override fun onBindViewHolder(holder: AlarmPartitionViewHolder, position: Int) {
        holder.bindAlarmPartition(mAlarmPartitions[position])
    }

    /**
     * Updates the list of alarm partition to display.
     */
    internal fun setAlarmPartitions(alarmPartitions: List<AlarmPartition>) {
        // Both lists are copied so the diff keeps the old contents after the clear below. Dispatch
        // must come after the replacement so rebinds read the new items.
        val result = DiffUtil.calculateDiff(DiffCallback(mAlarmPartitions.toList(), alarmPartitions.toList()))
        mAlarmPartitions.clear()
        mAlarmPartitions.addAll(alarmPartitions)
        result.dispatchUpdatesTo(this)
    }
}
