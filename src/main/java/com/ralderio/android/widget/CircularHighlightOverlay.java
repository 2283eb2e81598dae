/*
 * Custom view that draws a stroked bright-blue circle as large as fits inside the padded area,
 * centred in that area. The stroke width is computed once per instance from 2 dp.
 */
package com.ralderio.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralderio.android.R;

public class CircularHighlightOverlay extends View {

    private static final int DEFAULT_CIRCLE_COLOR = 0xffff0000;
    private Context mContext;
    private Paint paint;
    private int strockWidth;


    public CircularHighlightOverlay(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strockWidth = dpToPixels(2);
        this.mContext = context;
    }

    public CircularHighlightOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strockWidth = dpToPixels(2);
        this.mContext = context;
    }

    public CircularHighlightOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strockWidth = dpToPixels(2);
        this.mContext = context;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int halfWidth = getWidth() / 2;
        int halfHeight = getHeight() / 2;

        int pl = getPaddingLeft();
        int pr = getPaddingRight();
        int pt = getPaddingTop();
        int pb = getPaddingBottom();

        // Subtracts half the combined horizontal padding, and the next line does the same
        // vertically: a width of 100 with left and right padding of 10 gives 50 - 10 = 40.
        int usableHalfWidth = halfWidth - (pr + pl) / 2;
        int usableHalfHeight = halfHeight - (pb + pt) / 2;

        // The smaller half-extent keeps the circle inside both dimensions. With height 60 and no
        // vertical padding, radius is min(40, 30) = 30, centred at cx = 10 + 40 = 50, cy = 30.
        int radius = Math.min(usableHalfWidth, usableHalfHeight);
        int cx = pl + usableHalfWidth;
        int cy = pt + usableHalfHeight;

        // The colour is read from resources on every draw.
        paint.setColor(getResources().getColor(R.color.brightBlue));
        paint.setStrokeWidth(strockWidth);
        paint.setStyle(Paint.Style.STROKE);

        canvas.drawCircle(cx, cy, radius, paint);
    }

    /**
     * Converts using the current display density and truncates the result: 2 dp at density 2.0
     * gives 4 px, and at density 1.5 gives 3 px.
     */
    public int dpToPixels(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
