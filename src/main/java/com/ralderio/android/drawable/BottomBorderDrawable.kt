/*
 * Draws one light gray line, 2 pixels wide, along the bottom edge of its bounds over a transparent
 * fill, and ignores alpha and color filter requests.
 */
package com.ralderio.android.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class BottomBorderDrawable: Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.color = Color.parseColor("#D8D8D8")
        paint.style = Paint.Style.STROKE
    }

    override fun draw(canvas: Canvas) {
        canvas.drawColor(Color.TRANSPARENT)
        val bounds = bounds
        paint.strokeWidth = 2.0f
        // The line starts at x=0 rather than bounds.left, and the stroke is centered on
        // bounds.bottom, so about half its width lies below the bounds.
        canvas.drawLine(0.0f, bounds.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
