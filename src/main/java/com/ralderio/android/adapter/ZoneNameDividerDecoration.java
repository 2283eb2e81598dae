/*
 * Draws a divider under each RecyclerView row except the last. getItemOffsets reserves the
 * divider's height below each row that is not last. onDraw then fills that strip with the paint
 * set in the constructor. Both use the same position test, so the space and the line always match.
 */
package com.ralderio.android.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of the given colour and height in pixels under every row but the last.
 */
public class ZoneNameDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    /**
     * This is the height in pixels, used both for the reserved space and for the drawn rectangle.
     */
    private final int mHeight;

    public ZoneNameDividerDecoration(int color, int height) {
        mPaint.setColor(color);
        mHeight = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state) {
        // With 5 items, positions 0 to 3 get a bottom offset and position 4 gets none. With 1
        // item, 0 < 0 is false, so no divider is added. A view with no adapter position reports
        // -1, which passes the test.
        if (parent.getChildAdapterPosition(view) < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The line spans the width of the list inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // The rectangle starts at the child's bottom edge and fills the mHeight pixels
                // that getItemOffsets set aside.
                int top = child.getBottom();
                canvas.drawRect(left, top, right, top + mHeight, mPaint);
            }
        }
    }
}
