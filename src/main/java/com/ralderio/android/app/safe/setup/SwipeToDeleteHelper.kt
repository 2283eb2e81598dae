/*
 * Lets the user swipe list rows left or right to delete them, painting a background and a delete
 * icon under the row while it slides. Dragging is off, and rows whose view type is the add-zone
 * layout cannot be swiped. A finished swipe passes the row's adapter position to the deleteItem
 * callback.
 */
package com.ralderio.android.app.safe.setup

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R

class SwipeToDeleteHelper(
    private val backgroundColorDrawable: Drawable,
    private val deleteIconDrawable: Drawable,
    private val deleteIconOffsetX: Int,
    private val deleteItem: (position: Int) -> Unit
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START or ItemTouchHelper.END) {

    /**
     * Drag directions are 0 in the constructor, so this is not expected to run; it throws if it
     * does.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = throw IllegalArgumentException("Drag and move is not supported")

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) =
        deleteItem(viewHolder.adapterPosition)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val viewItem = viewHolder.itemView
        val backgroundColor = backgroundColorDrawable.apply {
            setBounds(viewItem.left, viewItem.top, viewItem.right, viewItem.bottom)
        }
        backgroundColor.draw(c)

        // Centers the icon vertically. A 100 px row with a 24 px icon gives 38, so the icon spans
        // top+38 to bottom-38.
        val iconTopHeight = (viewItem.height - deleteIconDrawable.intrinsicHeight) / 2
        deleteIconDrawable.apply {
            // Swiping right (positive dX) puts the icon at the left edge, inset by
            // deleteIconOffsetX. Zero or negative dX puts it at the right edge.
            if (dX > 0) {
                setBounds(
                    viewItem.left + deleteIconOffsetX,
                    viewItem.top + iconTopHeight,
                    viewItem.left + deleteIconOffsetX + deleteIconDrawable.intrinsicWidth,
                    viewItem.bottom - iconTopHeight
                )
            } else {
                setBounds(
                    viewItem.right - deleteIconOffsetX - deleteIconDrawable.intrinsicWidth,
                    viewItem.top + iconTopHeight,
                    viewItem.right - deleteIconOffsetX,
                    viewItem.bottom - iconTopHeight
                )
            }
        }.also {
            it.draw(c)
        }
        // Called after the painting, so the base class still moves the row by dX over what was
        // drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Returning 0 disables swipe and drag for the add-zone row. A null adapter compares
        // unequal and falls through to the default flags.
        if (recyclerView.adapter?.getItemViewType(viewHolder.adapterPosition) == R.layout.viewholder_add_zone_preference) return 0
        return super.getMovementFlags(recyclerView, viewHolder)
    }
}
