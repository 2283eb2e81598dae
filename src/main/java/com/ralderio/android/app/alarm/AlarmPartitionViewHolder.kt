/*
 * Renders one alarm partition row. ButterKnife binds the views in init, and bindAlarmPartition
 * fills the name and model text and stores the partition. The click handlers pass that stored
 * partition to the zones or history callback. The zones button appears only for HUB6SAFE models.
 */
package com.ralderio.android.app.alarm

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.alarm.data.AlarmPartition
import com.ralderio.android.net.hardware.Model

/**
 * View holder that displays an alarm partition.
 */
class AlarmPartitionViewHolder(
    view: View,
    private val toZones: (AlarmPartition) -> Unit,
    private val toHistory: (AlarmPartition) -> Unit
) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.deviceModel)
    internal lateinit var mDeviceModel: TextView

    @BindView(R.id.deviceName)
    internal lateinit var mDeviceName: TextView

    @BindView(R.id.zones)
    internal lateinit var mZones: View

    /**
     * Null until the first bind, so clicks before then do nothing.
     */
    private var mAlarmPartition: AlarmPartition? = null

    init {
        ButterKnife.bind(this, view)
        // Clips the row's content to its outline.
        itemView.clipToOutline = true
    }

    @OnClick(R.id.zones)
    internal fun toZones() {
        mAlarmPartition?.let(toZones)
    }

    @OnClick(R.id.history)
    internal fun toHistory() {
        mAlarmPartition?.let(toHistory)
    }

    internal fun bindAlarmPartition(alarmPartition: AlarmPartition) {
        mAlarmPartition = alarmPartition
        mDeviceName.text = alarmPartition.name
        // Holders are reused, so both branches set visibility; otherwise a recycled row could keep
        // the previous partition's state.
        when (alarmPartition.model) {
            Model.HUB6SAFE -> mZones.visibility = View.VISIBLE
            else -> mZones.visibility = View.GONE
        }
        // displayName is a string resource id, resolved with the row's context.
        mDeviceModel.text = itemView.context.getString(alarmPartition.model.displayName)
    }

    companion object {
        /**
         * Creates an instance of the view holder.
         */
        fun create(
            parent: ViewGroup,
            toZones: (AlarmPartition) -> Unit,
            toHistory: (AlarmPartition) -> Unit
        ): AlarmPartitionViewHolder = AlarmPartitionViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_alarm_partition, parent, false),
            toZones = toZones,
            toHistory = toHistory
        )
    }
}
