/*
 * Animated view that draws one, two or three black dots on a white background in a repeating
 * cycle. A main-thread runnable bumps a counter every 200 ms and redraws. Attaching the view to a
 * window resets the counter and starts the runnable, and detaching stops it.
 */
package com.ralderio.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public class EllipsisView extends View {
    private static final String TAG = EllipsisView.class.getSimpleName();

    private static final int mBlockTime = 200;
    private int mCounter = 0;
    private final Paint mPaint = new Paint();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Runnable mIncrementRunnable;

    public EllipsisView(Context context) {
        super(context);
        init();
    }

    public EllipsisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        mIncrementRunnable = new Runnable() {
            @Override
            public void run() {
                ++mCounter;

                invalidate();
                mHandler.postDelayed(this, mBlockTime);
            }
        };

        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Layout previews always show all three dots.
        if (isInEditMode()) {
            mCounter = 2;
        }

        // Clear the canvas.
        canvas.drawColor(Color.WHITE);

        int width = getWidth();
        int height = getHeight();

        int dotSize = height / 2;
        int extra = width - (3 * height);
        int margin = extra / 2;
        // Counter values 0, 1, 2, 3 draw 1, 2, 3, 1 dots.
        int c = mCounter % 3;

        for (int i = 0; i <= c; i++) {
            float radius = (height / 2);
            // Dots as wide as the view is high are separated by margin. Width 200 and height 20
            // give margin 70 and centres at 10, 100 and 190. When width is under three times
            // height, margin is negative and the dots overlap.
            float cx = (i * margin) + (i * 2 * dotSize) + dotSize;
            canvas.drawCircle(cx, radius, radius, mPaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        mCounter = 0;

        mHandler.post(mIncrementRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mHandler.removeCallbacks(mIncrementRunnable);
    }

}
