/*
 * Feeds a row of guard banners to a RecyclerView and marks each one as reached or not by comparing
 * its position with center.
 */
package com.ralderio.android.app.home.guard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GuardIndicatorAdapter(private val banners: List<GuardBanner>) : RecyclerView.Adapter<GuardIndicatorViewHolder>() {
    internal var center: Int = 0
        set(value) {
            field = value
            // Every item is rebound, because moving center can change the flag on many positions
            // at once.
            notifyItemRangeChanged(0, itemCount)
        }

    override fun getItemCount() = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuardIndicatorViewHolder {
        return GuardIndicatorViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: GuardIndicatorViewHolder, position: Int) {
        // True for positions up to and including center; with center 1, positions 0 and 1 get true
        // and position 2 gets false.
        holder.bindBanner(banners[position], position <= center)
    }
}
