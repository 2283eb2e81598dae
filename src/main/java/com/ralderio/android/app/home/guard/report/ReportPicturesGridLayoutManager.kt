/*
 * Lays report pictures out in a horizontal grid that cannot scroll either way, so each item's
 * width is sized to fit the manager's width.
 */
package com.ralderio.android.app.home.guard.report

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.utils.Log

class ReportPicturesGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount, HORIZONTAL, false) {
    companion object {
        val TAG: String = ReportPicturesGridLayoutManager::class.java.simpleName
    }

    override fun generateLayoutParams(c: Context, attrs: AttributeSet?): RecyclerView.LayoutParams {
        Log.d(TAG, "generate layout params with context and attrs, width: $width")
        return super.generateLayoutParams(c, attrs).apply {
            val availableWidth = this@ReportPicturesGridLayoutManager.width - paddingRight - paddingLeft

            // Zero or one item takes the whole width inside the padding, while more items take
            // half of it less four_dp each; e.g. width 1000 with 20 px padding per side gives 960,
            // so two items are 480 px minus four_dp.
            width = when (itemCount) {
                0, 1 -> availableWidth
                else -> availableWidth / 2 - c.resources.getDimensionPixelSize(R.dimen.four_dp)
            }
        }
    }

    /**
     * With both directions disabled, items that do not fit cannot be reached by scrolling.
     */
    override fun canScrollHorizontally(): Boolean = false

    override fun canScrollVertically(): Boolean = false
}
