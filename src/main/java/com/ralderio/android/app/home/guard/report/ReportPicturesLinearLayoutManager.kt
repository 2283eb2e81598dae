/*
 * Horizontal list layout whose items are each as wide as the list minus two eight_dp margins.
 */
package com.ralderio.android.app.home.guard.report

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R

class ReportPicturesLinearLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
    override fun generateLayoutParams(c: Context, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).apply {
            // E.g. a 1080 px list with eight_dp at 24 px gives 1080 − 48 = 1032 px per item.
            width = this@ReportPicturesLinearLayoutManager.width - c.resources.getDimensionPixelSize(R.dimen.eight_dp) * 2
        }
    }
}
