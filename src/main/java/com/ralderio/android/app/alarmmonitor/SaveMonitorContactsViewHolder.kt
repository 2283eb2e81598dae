/*
 * Wraps the save-contacts button row of a RecyclerView and forwards its clicks to a callback from
 * the caller; create inflates the row and hands that callback to the constructor.
 */
package com.ralderio.android.app.alarmmonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R

class SaveMonitorContactsViewHolder(view: View, private val onSaveContacts: () -> Unit) : RecyclerView.ViewHolder(view) {

    init {
        // Binding in init wires the @OnClick handler below, so taps reach onSaveContacts as soon
        // as the holder is built.
        ButterKnife.bind(this, view)
    }

    @OnClick(R.id.save_monitor_contacts)
    internal fun onSaveClick() {
        onSaveContacts()
    }

    companion object {

        fun create(parent: ViewGroup, onSaveContacts: () -> Unit): SaveMonitorContactsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_save_monitor_contacts, parent, false)

            return SaveMonitorContactsViewHolder(view, onSaveContacts)
        }
    }
}
