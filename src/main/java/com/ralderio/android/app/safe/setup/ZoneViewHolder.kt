/*
 * Shows one zone as a list row and passes taps on the row's edit control to a callback. The create
 * method inflates the row layout, and the init block binds the annotated views. After that,
 * bindZone fills the views and remembers the zone, and onEdit hands that remembered zone to the
 * callback.
 */
package com.ralderio.android.app.safe.setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.net.hardware.Zone

class ZoneViewHolder(view: View, private val editZone: (Zone) -> Unit) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.zoneNumber)
    internal lateinit var mZoneNumber: TextView
    @BindView(R.id.zoneName)
    internal lateinit var mZoneName: TextView
    @BindView(R.id.zoneType)
    internal lateinit var mZoneType: TextView
    private var mZone: Zone? = null

    init {
        // The annotated views must be bound here, before bindZone writes to them; reading an
        // unbound lateinit view throws.
        ButterKnife.bind(this, view)
    }

    companion object {
        fun create(parent: ViewGroup, editZone: (Zone) -> Unit): ZoneViewHolder {
            val inflater = LayoutInflater
                    .from(parent.context)
            val view = inflater.inflate(R.layout.viewholder_zone_preference, parent, false)
            return ZoneViewHolder(view, editZone)
        }
    }


    internal fun bindZone(zone: Zone) {
        mZone = zone
        // Pads the number to at least two digits, so 3 shows as "03" while 12 and 123 show
        // unchanged.
        mZoneNumber.setText(zone.zoneNumber.toString().padStart(2, '0'))
        mZoneName.setText(zone.zoneName)
        mZoneType.setText(itemView.context
                .getString(R.string.zone_type_and_identifier, zone.zoneType, zone.identifier))
    }

    @OnClick(R.id.edit)
    internal fun onEdit() {
        // A tap that arrives before any bindZone call does nothing, because no zone has been
        // stored yet.
        mZone?.let {
            editZone(it)
        }
    }
}
