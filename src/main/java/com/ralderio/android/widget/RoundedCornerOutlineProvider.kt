package com.ralderio.android.widget

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundedCornerOutlineProvider(private val radius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        // The rounded rectangle fills the view bounds; radius is in pixels.
        outline!!.setRoundRect(0, 0, view!!.width, view.height, radius)
    }
}
