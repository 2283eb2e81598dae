/*
 * Draws a step indicator behind a horizontal RecyclerView: circles at the item centers, joined by
 * lines, each blue once its item's left edge passes the middle of the list and grey before that.
 * getItemOffsets spaces the items so the first and last can sit in the middle, and onDraw reads
 * the visible range from a LinearLayoutManager.
 */
package com.ralderio.android.app.home.guard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import kotlin.math.max

class GuardIndicatorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val mPaint = Paint(ANTI_ALIAS_FLAG).apply {
        this.strokeWidth = context.resources.getDimension(R.dimen.two_dp)
    }

    private val mBlueColor = ContextCompat.getColor(context, R.color.monitor_blue)
    private val mGreyColor = ContextCompat.getColor(context, R.color.dividerGrey)
    /**
     * Half of a 31dp diameter, used both as circle radius and as the y of the line and circle
     * centers.
     */
    private val mIndicatorRadius = context.resources.getDimension(R.dimen.thirty_one_dp) / 2

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Throws if the list uses any layout manager other than LinearLayoutManager.
        val layoutManager = parent.layoutManager!! as LinearLayoutManager
        val left = layoutManager.findFirstVisibleItemPosition()
        val right = layoutManager.findLastVisibleItemPosition()

        parent.layoutManager?.let { m ->
            val center = m.width / 2
            // Each segment joins position - 1 to position, so drawing starts at 1 even when item 0
            // is visible.
            for (position in max(1, left)..right) {
                val leftView = parent.findViewHolderForLayoutPosition(position - 1)?.itemView
                val rightView = parent.findViewHolderForLayoutPosition(position)?.itemView

                if (leftView != null && rightView != null) {
                    mPaint.color = if (rightView.left < center) mBlueColor else mGreyColor
                    // The line runs between the facing edges of the two circles, not between their
                    // centers.
                    c.drawLine(leftView.centerX() + mIndicatorRadius, mIndicatorRadius, rightView.centerX() - mIndicatorRadius, mIndicatorRadius, mPaint)
                }

            }

            // Circles are drawn after the lines so they cover the line ends.
            for (position in left..right) {
                val view = parent.findViewHolderForLayoutPosition(position)?.itemView

                if (view != null) {
                    mPaint.color = if (view.left < center) mBlueColor else mGreyColor
                    c.drawCircle(view.centerX(), mIndicatorRadius, mIndicatorRadius, mPaint)
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Skipped while the width is still 0 before the first layout, leaving offsets at zero.
        parent.layoutManager?.width?.takeIf { it > 0 }?.let { recyclerWidth ->
            val totalMargins = ((recyclerWidth - parent.context.resources.getDimension(R.dimen.thirty_one_dp) * 2) -
                    parent.context.resources.getDimension(R.dimen.one_hundred_dp) * 3)
            // Splits the remaining width between two gaps, 138px in the example above.
            val lineMargin = totalMargins / 2
            if (parent.getChildAdapterPosition(view) == 0) {
                // Puts item 0's 100dp-wide center on the middle of the list: 500 - 100 = 400px in
                // the example.
                outRect.left = (recyclerWidth / 2 - parent.context.resources.getDimension(R.dimen.one_hundred_dp) / 2f).toInt()
            } else {
                outRect.left = lineMargin.toInt()
                // The last item gets the same inset on its right, so it can also scroll to the
                // middle.
                if (parent.getChildAdapterPosition(view) + 1 == parent.adapter?.itemCount) {
                    outRect.right = (recyclerWidth / 2 - parent.context.resources.getDimension(R.dimen.one_hundred_dp) / 2f).toInt()
                }
            }
        }
    }

}

/**
 * Horizontal midpoint in pixels, as a float for Canvas drawing.
 */
internal fun View.centerX() = (left + right) / 2f
private fun View.centerY() = (top + bottom) / 2f
