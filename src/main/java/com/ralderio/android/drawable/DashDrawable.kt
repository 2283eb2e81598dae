/*
 * Draws a vertical line down the left edge of its bounds over an opaque white fill (-0x1 is
 * 0xFFFFFFFF). The line is dashed by default and solid when dash is false. Setting dash or color
 * invalidates the drawable, and draw reads the current flag each time to choose the path effect.
 * Alpha and color filter changes throw UnsupportedOperationException.
 */
package com.ralderio.android.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

class DashDrawable(_color: Int, dashWidth: Int, dashGap: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    /**
     * dashWidth pixels drawn, then dashGap pixels skipped, with no phase offset. It is built once
     * and reattached whenever dash is true.
     */
    private val dashPathEffect = DashPathEffect(floatArrayOf(dashWidth.toFloat(), dashGap.toFloat()), 0.0f)

    var dash: Boolean = true
        set(value) {
            field = value
            invalidateSelf()
        }

    var color: Int = _color
        set(value) {
            field = value
            paint.color = value
            invalidateSelf()
        }

    init {
        paint.color = _color
        paint.style = Paint.Style.STROKE
        paint.strokeCap = Paint.Cap.ROUND
        paint.pathEffect = dashPathEffect
    }

    override fun setAlpha(alpha: Int) {
        unsupportedAlpha(alpha)
    }

    private fun unsupportedAlpha(@Suppress("UNUSED_PARAMETER") alpha: Int): Nothing {
        throw UnsupportedOperationException()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        unsupportedColorFilter(colorFilter)
    }

    private fun unsupportedColorFilter(@Suppress("UNUSED_PARAMETER") colorFilter: ColorFilter?): Nothing {
        throw UnsupportedOperationException()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.OPAQUE

    override fun draw(canvas: Canvas) {
        canvas.drawColor(-0x1)

        if (dash)
            paint.pathEffect = dashPathEffect
        else
            paint.pathEffect = null

        val bounds = bounds

        // A 10-pixel stroke centered on x=0 puts about half of it left of the bounds, and the
        // round caps also extend past both ends.
        paint.strokeWidth = 10.0f

        // Clears the previous frame's segment so the path holds only one line per draw.
        path.reset()
        path.moveTo(0.0f, 0.0f)
        path.lineTo(0.0f, bounds.height().toFloat())
        canvas.drawPath(path, paint)
    }
}
