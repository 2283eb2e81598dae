/*
 * Sets each card's horizontal offsets from its position. The first card gets the outer dimension
 * on its left, the last card gets it on its right, and every other edge gets the inner one, so a
 * gap between two cards is the inner dimension taken twice.
 */
package com.ralderio.android.app.neighbourhood

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

/**
 * Spaces the horizontal news cards: sixteen dp at the outer edges, eight dp between cards.
 */
class NewsDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // If the view has no holder yet, or the adapter is missing, the zero offsets set by super
        // are kept.
        val itemPosition = parent.findContainingViewHolder(view)?.layoutPosition ?: return
        val itemCount = parent.adapter?.itemCount ?: return
        val resources = view.context.resources
        // With a single item, both edges take the outer dimension, because position 0 is also
        // itemCount - 1.
        outRect.left = resources.getDimensionPixelSize(if (itemPosition == 0) R.dimen.sixteen_dp else R.dimen.four_dp)
        outRect.right = resources.getDimensionPixelSize(if (itemPosition == itemCount - 1) R.dimen.sixteen_dp else R.dimen.four_dp)
    }
}
