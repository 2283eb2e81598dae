/*
 * Shows one room preference as a RecyclerView row: create inflates the row, init binds views and
 * sets a click listener, and bindRoomPreference fills name, icon and selection for each position.
 * Clicks send the last bound preference to selectRoom, and a click before any bind does nothing.
 */
package com.ralderio.android.app.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.squareup.picasso.Picasso

class RoomPreferenceViewHolder(
    view: View,
    private val selectRoom: (zone: RoomPreference, index: Int) -> Unit
) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.room_preference_name)
    internal lateinit var mName: TextView

    @BindView(R.id.room_preference_icon)
    internal lateinit var mIcon: ImageView

    private var mRoomName: RoomPreference? = null

    companion object {
        fun create(
            parent: ViewGroup,
            selectRoom: (zone: RoomPreference, index: Int) -> Unit
        ): RoomPreferenceViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_room_preference, parent, false)
            return RoomPreferenceViewHolder(view, selectRoom)
        }
    }

    init {
        ButterKnife.bind(this, view)
        // adapterPosition is read at click time, not bind time, so it follows later moves in the
        // adapter.
        itemView.setOnClickListener { _ ->
            mRoomName?.let { selectRoom(it, adapterPosition) }
        }
    }

    internal fun bindRoomPreference(roomPreference: RoomPreference, selected: Boolean = false) {
        mName.text = roomPreference.name
        mRoomName = roomPreference
        itemView.isSelected = selected
        setSensorIcon(roomPreference.icon)
    }

    private fun setSensorIcon(icon: String?) {
        if (!icon.isNullOrBlank()) {
            val creator = Picasso.get().load("file:///android_asset/rooms/$icon.png")
                .placeholder(R.drawable.icon_white_circle)
                .fit()
            creator.into(mIcon)
        } else {
            mIcon.setImageResource(R.drawable.ic_icon_general_room)
        }
    }
}
