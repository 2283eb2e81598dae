/*
 * Room variant of the add-name row. create inflates the shared base layout without attaching it to
 * the parent and builds the holder, and init fills both the label and the input hint with the same
 * add-a-room string.
 */
package com.ralderio.android.app.safe.setup.preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralderio.android.R

class AddRoomNamePreferenceViewHolder(
    view: View,
    onSelect: (Int) -> Unit,
    onNameChange: (String) -> Unit
) : AddNamePreferenceViewHolder(view, onSelect, onNameChange) {

    companion object {

        fun create(
            parent: ViewGroup,
            onSelect: (Int) -> Unit,
            onNameChange: (String) -> Unit
        ): AddRoomNamePreferenceViewHolder {
            val layout = LayoutInflater.from(parent.context)
                .inflate(
                    layout,
                    parent,
                    false
                )
            return AddRoomNamePreferenceViewHolder(
                layout,
                onSelect,
                onNameChange
            )
        }
    }

    /**
     * Runs after the base init, so the bound views exist here.
     */
    init {
        mAddNameText.setText(R.string.add_a_room)
        mAddNameInputLayout.hint = itemView.context.getString(R.string.add_a_room)
    }
}
