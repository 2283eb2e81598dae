/*
 * Shows a list of rooms plus one final row where a custom room name is typed, and tracks one
 * selected row. Taps in either kind of row go through selectPosition to setSelectedPosition. That
 * clears the typed name, redraws the old and new rows, and reports a chosen listed room through
 * selectRoom. Typing in the last row updates customRoom, which passes each name to
 * onCustomRoomNameChange. setPreference selects the row matching a given room and returns its
 * position.
 */
package com.ralderio.android.app.zone

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R
import com.ralderio.android.app.safe.setup.preference.AddRoomNamePreferenceViewHolder

class RoomPreferenceAdapter(private val selectRoom: (RoomPreference) -> Unit, private val onCustomRoomNameChange: (String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mRoomPreferences: MutableList<RoomPreference>

    /**
     * -1 means no row is selected, 0 until size points at a listed room, and size points at the
     * custom-name row.
     */
    private var selectedPosition = -1

    /**
     * Every assignment, including the reset to empty in setSelectedPosition, is passed on through
     * onCustomRoomNameChange.
     */
    private var customRoom = ""
        set(value) {
            field = value
            onCustomRoomNameChange(value)
        }

    init {

        mRoomPreferences = ArrayList()

    }

    /**
     * Does nothing when the row is already selected, so tapping the selected custom row again
     * keeps the typed name.
     */
    private fun setSelectedPosition(value: Int) {
        if (selectedPosition != value) {
            customRoom = ""
            // The old position is kept so that row can be redrawn as unselected.
            val position = selectedPosition

            selectedPosition = value

            if (position >= 0) {

                notifyItemChanged(position)

            }

            if (selectedPosition >= 0) {

                notifyItemChanged(selectedPosition)

            }

            // customRoom was just cleared, so the custom-name row yields null here and selectRoom
            // is called only for listed rooms.
            selectedRoom?.let { room ->
                selectRoom(room)
            }
        }
    }

    internal val selectedRoom: RoomPreference?
        get() {

            return if (selectedPosition in 0..(mRoomPreferences.size - 1)) {
                mRoomPreferences[selectedPosition]
            } else if (selectedPosition == mRoomPreferences.size) {
                // The custom-name row becomes a room with id -1 built from the typed name. For
                // example, "Den" gives RoomPreference(-1, "Den", ""), while a blank name makes it
                // empty, so null is returned.
                val newOne = RoomPreference(-1,customRoom, "")
                if (!newOne.isNull()) {
                    newOne
                } else {
                    null
                }
            } else{
                null

            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The view type is the layout id from getItemViewType, so it decides which holder to
        // create.
        return if (viewType == R.layout.viewholder_room_preference) {

            RoomPreferenceViewHolder.create(parent) { _, position ->

                selectPosition(position)

            }

        } else {

            AddRoomNamePreferenceViewHolder.create(
                    parent,
                    { position -> selectPosition(position) },
                    { name -> customRoom = name }
            )
        }

    }

    // One extra row at the end for entering a custom room name
    override fun getItemCount() = mRoomPreferences.size + 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewType = getItemViewType(position)

        // The custom-name row is marked required only while it is the selected row.
        if (viewType == R.layout.viewholder_add_name_preference) {

            (holder as AddRoomNamePreferenceViewHolder).bind(isRequired = selectedPosition == position)

        } else if (viewType == R.layout.viewholder_room_preference) {

            val roomPreferenceViewHolder = holder as RoomPreferenceViewHolder

            roomPreferenceViewHolder.bindRoomPreference(mRoomPreferences[position], position == selectedPosition)

        }

    }

    override fun getItemViewType(position: Int): Int {
        // Positions 0 until size are listed rooms, and the single position after them is the
        // custom-name row.
        return if (position in 0..(mRoomPreferences.size - 1)) {
            R.layout.viewholder_room_preference
        } else {
            R.layout.viewholder_add_name_preference
        }
    }

    fun setRoomPreferences(roomPreferences: List<RoomPreference>) {

        this.mRoomPreferences.clear()

        this.mRoomPreferences.addAll(roomPreferences)

        // The list may grow or shrink, so every row is rebound and the count read again.
        notifyDataSetChanged()
    }

    /**
     * Returns the new selected position, or -1 when the preference is null or matches nothing.
     * Only listed rooms are searched, so the custom row is never chosen here.
     */
    fun setPreference(preference: RoomPreference?): Int {

        var index: Int? = null

        if (preference != null) {

            mRoomPreferences.forEachIndexed { position, roomPreference ->

                //Preference with id should use id value instead of name.

                //Preference without id is matched by name, ignoring case

                val isRoomEqual = if (preference.id >= 0) {
                    // An id of zero or above is compared by id alone.
                    preference.id == roomPreference.id
                } else {
                    // For example, id -1 with name "kitchen" matches a listed "Kitchen".
                    preference.name.equals(roomPreference.name,true)
                }

                // When several rows match, the first one wins.
                if (index == null && isRoomEqual) {

                    index = position

                }

            }
        }
        // When the position changes, this clears any typed name and reports a matched room through
        // selectRoom.
        setSelectedPosition(index ?: -1)
        return selectedPosition
    }

    private fun selectPosition(position: Int) {
        setSelectedPosition(position)
    }

}
