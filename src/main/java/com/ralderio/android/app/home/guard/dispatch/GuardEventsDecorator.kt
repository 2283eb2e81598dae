/*
 * Lays out a RecyclerView as a vertical timeline. Every item except the first gets a top gap, and
 * onDraw paints one line at half the start padding. The line joins the item midpoints where the
 * list really begins and ends, using one Paint built from the constructor values.
 */
package com.ralderio.android.app.home.guard.dispatch

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

class GuardEventsDecorator(val paddingStart: Int,
                           val paddingTop: Int,
                           val paintColor:Int,
                           val strokeWidth: Int) : RecyclerView.ItemDecoration() {

    private val mPaint:Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = paintColor
        setStrokeWidth(strokeWidth.toFloat())
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val containingViewHolder = parent.findContainingViewHolder(view)
        // The first adapter item keeps its default offsets so the list starts flush. A view with
        // no holder still gets the gap, because null never equals 0.
        if (containingViewHolder?.adapterPosition == 0) {
            return
        }
        outRect.top = paddingTop
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        // With fewer than two attached children there is nothing to connect, so nothing is drawn.
        if (parent.childCount < 2) {
            return
        }

        val first = parent.children.first()
        val last = parent.children.last()

        // The line starts at the middle of the first item and ends at the middle of the last item,
        // otherwise it runs to the edge of the list
        val containingViewHolder = parent.findContainingViewHolder(first)
        val top = if(containingViewHolder?.adapterPosition == 0) {
            (first.top + first.bottom)/2
        } else {
            parent.top
        }
        val lastContainingViewHolder = parent.findContainingViewHolder(last)
        // itemCount minus one is the last adapter index: with 5 items, a child at position 4 ends
        // the line at its middle.
        val bottom = if(lastContainingViewHolder?.adapterPosition == parent.adapter?.itemCount?.let { it -1 }) {
            (last.top + last.bottom)/2
        } else {
            parent.bottom
        }

        c.drawLine(paddingStart.toFloat().div(2), top.toFloat(),
                paddingStart.toFloat().div(2), bottom.toFloat(),
                mPaint)
    }

}
