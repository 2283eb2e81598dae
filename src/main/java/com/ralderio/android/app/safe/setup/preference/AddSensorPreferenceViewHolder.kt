/*
 * View holder for the "add a sensor" row. It reuses the add-name layout and parent class, passing
 * the select and name-change callbacks straight through, and only replaces the label text and
 * input hint with the sensor wording.
 */
package com.ralderio.android.app.safe.setup.preference

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralderio.android.R

class AddSensorPreferenceViewHolder(view: View,
                                    onSelect: (Int) -> Unit,
                                    onNameChange: (String) -> Unit) : AddNamePreferenceViewHolder(view, onSelect, onNameChange) {

    companion object {
        fun create(
                parent: ViewGroup,
                onSelect: (Int) -> Unit,
                onNameChange: (String) -> Unit): AddSensorPreferenceViewHolder {
            // Inflated with attachToRoot false because RecyclerView attaches the holder's view
            // itself.
            val view = LayoutInflater.from(parent.context)
                    .inflate(
                            R.layout.viewholder_add_name_preference,
                            parent,
                            false)
            return AddSensorPreferenceViewHolder(view, onSelect, onNameChange)
        }
    }

    init {
        // The subclass init runs after the superclass constructor, so the parent's views already
        // exist and can be overwritten here.
        mAddNameText.setText(R.string.add_a_sensor)
        mAddNameInputLayout.hint = itemView.context.getString(R.string.add_a_sensor)
    }
}
