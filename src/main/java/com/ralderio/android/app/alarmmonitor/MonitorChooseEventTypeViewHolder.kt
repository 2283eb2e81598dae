/*
 * Row view holder that only inflates a fixed layout for choosing an event type; it binds no data
 * and registers no listeners of its own.
 */
package com.ralderio.android.app.alarmmonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class MonitorChooseEventTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {



    companion object {
        fun create(parent: ViewGroup): MonitorChooseEventTypeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_choose_event_type, parent, false)
            return MonitorChooseEventTypeViewHolder(view)
        }
    }
}
