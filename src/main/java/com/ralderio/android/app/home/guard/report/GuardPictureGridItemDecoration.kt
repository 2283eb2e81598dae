/*
 * Adds 4dp gaps between grid picture tiles, chosen from each item's layout position.
 */
package com.ralderio.android.app.home.guard.report

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class GuardPictureGridItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val itemPosition = parent.findContainingViewHolder(view)?.layoutPosition

        // Position 0 gets a right gap; every other position, and a view whose holder can't be
        // found, gets a left gap.
        if (itemPosition == null || itemPosition != 0) {
            outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.four_dp)
        } else {
            outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.four_dp)
        }

        val adapter = parent.adapter ?: return
        // With two or fewer items no vertical gaps are set. With three, position 1 gets a bottom
        // gap and position 2 a top gap, leaving 8dp between them.
        if (adapter.itemCount <= 2) {
            return
        }

        when (itemPosition) {
            1 -> outRect.bottom = view.context.resources.getDimensionPixelSize(R.dimen.four_dp)
            2 -> outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.four_dp)
        }
    }
}
