/*
 * Row view holder for an add-contact button: create inflates its layout, and the ButterKnife
 * binding in init routes taps on the add control to the onAddClicked callback.
 */
package com.ralderio.android.app.alarmmonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R

class AddMonitorContactViewHolder (view: View, private val onAddClicked: () -> Unit): RecyclerView.ViewHolder(view) {

    init {
        ButterKnife.bind(this, view)
    }

    @OnClick(R.id.add_monitor_contact)
    internal fun onAddMonitorContactClick() {
        onAddClicked()
    }

    companion object {
        fun create(parent: ViewGroup, onAddClicked: ()->Unit): AddMonitorContactViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_add_monitor_contact, parent, false)
            return AddMonitorContactViewHolder(view, onAddClicked)
        }
    }


}
