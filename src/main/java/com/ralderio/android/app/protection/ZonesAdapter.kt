/*
 * Shows a list whose first row is a review header and whose remaining rows are monitor zones, each
 * offset by one from its index in the backing list. The view type is the layout resource id:
 * position 0 always maps to the header layout and every later position to the zone layout. A
 * header holder and a zone holder are created from those ids. setZones replaces the backing list
 * and lets DiffUtil dispatch the row changes.
 */
package com.ralderio.android.app.protection

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.app.alarmmonitor.MonitorReviewZoneInfoViewHolder
import com.ralderio.android.app.protection.account.MonitorZone

/**
 * onSelectEventType is handed to every zone row holder and receives a zone id string.
 */
class ZonesAdapter(private val onSelectEventType: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mMonitorZones = mutableListOf<MonitorZone>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.viewholder_monitor_review_zone -> MonitorReviewZoneInfoViewHolder.create(parent)
            // Any view type other than these two layout ids throws.
            R.layout.viewholder_monitor_zone -> ZoneViewHolder.create(parent, onSelectEventType)
            else -> throw IllegalArgumentException("unsupported viewType: $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header row has no bind step, so only zone rows receive data.
        when (getItemViewType(position)) {
            // position 0 is the review header, so zones start at index position - 1
            R.layout.viewholder_monitor_zone -> (holder as ZoneViewHolder).bindMonitorZone(mMonitorZones[position - 1])
        }
    }

    /**
     * The extra row is the header, so an empty zone list still yields one row.
     */
    override fun getItemCount() = mMonitorZones.size + 1


    internal fun setZones(zones: List<MonitorZone>) {
        // The old list is copied before it is cleared, so the diff compares the previous contents
        // with the new ones.
        val result = DiffUtil.calculateDiff(
            MonitorZonesDiffCallback(mMonitorZones.toList(), zones.toList())
        )
        mMonitorZones.clear()
        mMonitorZones.addAll(zones)
        result.dispatchUpdatesTo(this)
    }

    override fun getItemViewType(position: Int) =
        if (position == 0) R.layout.viewholder_monitor_review_zone
        else R.layout.viewholder_monitor_zone

}

/**
 * Two zones count as the same item when their zoneId values match, even if other fields differ.
 */
internal fun MonitorZone.areItemsTheSame(zone: MonitorZone) = zoneId == zone.zoneId
/**
 * Content equality uses ==, so it depends on MonitorZone's equals.
 */
internal fun MonitorZone.areContentsTheSame(zone: MonitorZone) = this == zone
