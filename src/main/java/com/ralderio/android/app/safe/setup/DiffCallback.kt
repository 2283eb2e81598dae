/*
 * Supplies DiffUtil with item identity by zone id and content equality by number, name and type,
 * so a list update becomes a minimal set of inserts, removes, moves and changes.
 */
package com.ralderio.android.app.safe.setup

import androidx.recyclerview.widget.DiffUtil
import com.ralderio.android.net.hardware.Zone

/**
 * Compares the old and new zone lists so that the UI can be updated with the changes
 */
internal class DiffCallback(
    private val oldZones: List<Zone>,
    private val newZones: List<Zone>,
) :
    DiffUtil.Callback() {
    override fun getOldListSize() = oldZones.size

    override fun getNewListSize() = newZones.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldZones[oldItemPosition].id == newZones[newItemPosition].id
    }

    /**
     * DiffUtil asks this only for pairs already matched by id. A renamed zone therefore counts as
     * changed, but a change to any Zone field other than these three does not.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldZones[oldItemPosition].zoneNumber == newZones[newItemPosition].zoneNumber &&
                oldZones[oldItemPosition].zoneName == newZones[newItemPosition].zoneName &&
                oldZones[oldItemPosition].zoneType == newZones[newItemPosition].zoneType
    }
}
