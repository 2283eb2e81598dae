/*
 * Sets left and right offsets for pictures in a row. The first item gets 16dp on its left, the
 * last gets 16dp on its right, and every inner side gets 8dp, so neighbours end up 16dp apart.
 */
package com.ralderio.android.app.home.guard.report

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class GuardPictureLinearItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // A view with no holder, or a recycler with no adapter, gets no offsets.
        val itemPosition = parent.findContainingViewHolder(view)?.layoutPosition ?: return
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        // Branches are tried in order, so with one item, position 0 takes the first branch (16dp
        // left, 8dp right). With five items, position 4 gets 8dp left and 16dp right.
        when (itemPosition) {
            0 -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.sixteen_dp)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.eight_dp)
            }
            itemCount - 1 -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.eight_dp)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.sixteen_dp)
            }
            else -> {
                outRect.left = view.context.resources.getDimensionPixelSize(R.dimen.eight_dp)
                outRect.right = view.context.resources.getDimensionPixelSize(R.dimen.eight_dp)
            }
        }
    }
}
