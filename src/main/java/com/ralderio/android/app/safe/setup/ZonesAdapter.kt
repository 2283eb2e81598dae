/*
 * Supplies a list of zone rows followed by one trailing "add zone" row. The layout resource id
 * serves as the view type, and onCreateViewHolder uses it to pick which holder to create. setZones
 * swaps in a new list and dispatches the computed differences, while deleteItemAt removes a row
 * locally and then reports the removed zone to the deletion callback.
 */
package com.ralderio.android.app.safe.setup

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.preference.AddZonePreferenceViewHolder
import com.ralderio.android.net.hardware.Zone

class ZonesAdapter(private val addZone: () -> Unit, private val editZone: (Zone) -> Unit,
                   private val deleteZone: (Zone) -> Unit)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mZones: MutableList<Zone> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // With 3 zones, positions 0 to 2 are zone rows and position 3, equal to the size, is the
        // add row.
        return when (position) {
            in 0 until mZones.size -> R.layout.viewholder_zone_preference
            else -> R.layout.viewholder_add_zone_preference
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.viewholder_zone_preference -> ZoneViewHolder.create(parent, editZone)
            R.layout.viewholder_add_zone_preference -> AddZonePreferenceViewHolder
                    .create(parent, addZone)
            else -> throw IllegalArgumentException("Unsupported viewtype: $viewType")
        }
    }

    override fun getItemCount(): Int {
        return mZones.size + 1  // Add 1 for the "Add new" item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return when (getItemViewType(position)) {
            R.layout.viewholder_zone_preference -> {
                // This cast holds because zone positions always get the zone layout type, which
                // creates a ZoneViewHolder.
                holder as ZoneViewHolder
                holder.bindZone(mZones[position])
            }
            else -> return
        }
    }

    internal fun setZones(zones: List<Zone>) {
        // The old list is copied before it is cleared, so the diff compares the previous contents
        // with the new ones.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(
                mZones.toList(), zones.toList()))
        mZones.clear()
        mZones.addAll(zones)
        diffResult.dispatchUpdatesTo(this)
    }

    internal fun deleteItemAt(adapterPosition: Int) {
        // Only zone positions are valid here: the add row's position equals the list size and
        // would throw. The list is updated and notified before the callback runs.
        val zone = mZones.removeAt(adapterPosition)
        notifyItemRemoved(adapterPosition)
        deleteZone(zone)
    }
}
