package com.ralderio.android.app.alarm

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R

class AlarmPartitionItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Every partition card but the first is set eight dp below the one before it.
        val itemPosition = parent.findContainingViewHolder(view)?.layoutPosition ?: return
        if (itemPosition > 0) {
            outRect.top = view.context.resources.getDimensionPixelSize(R.dimen.eight_dp)
        }
    }
}
