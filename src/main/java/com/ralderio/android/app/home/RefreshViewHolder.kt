/*
 * Holds a list row from the refresh layout whose whole item view calls the given refresh callback
 * when clicked; create builds one for a RecyclerView parent.
 */
package com.ralderio.android.app.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.ralderio.android.R

class RefreshViewHolder(
    view: View,
    private val refresh: () -> Unit
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * attachToRoot is false because RecyclerView adds the inflated view to the parent itself.
         */
        fun create(parent: ViewGroup, refresh: () -> Unit): RefreshViewHolder =
            RefreshViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.viewholder_refresh, parent, false), refresh = refresh)
    }

    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener { refresh() }
    }
}
