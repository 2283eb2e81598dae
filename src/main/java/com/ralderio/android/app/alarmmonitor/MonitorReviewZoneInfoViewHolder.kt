/*
 * Supplies a RecyclerView row that shows the zone review layout and carries no bound data or click
 * handling.
 */
package com.ralderio.android.app.alarmmonitor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class MonitorReviewZoneInfoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        fun create(parent: ViewGroup): MonitorReviewZoneInfoViewHolder {
            // Passing false for attachToRoot applies the parent's layout params but leaves
            // attaching the row to the RecyclerView.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_monitor_review_zone, parent, false)

            return MonitorReviewZoneInfoViewHolder(view)
        }
    }
}
