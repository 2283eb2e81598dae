/*
 * Gives Html a transparent placeholder for every image, so rendered HTML shows no pictures.
 */
package com.ralderio.android.app.news

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Html

object EmptyImageGetter : Html.ImageGetter {
    /**
     * Created once and shared by every call.
     */
    private val transparentDrawable = ColorDrawable(Color.TRANSPARENT)

    /**
     * The source, even if null, is ignored.
     */
    override fun getDrawable(source: String?): Drawable {
        return transparentDrawable
    }
}
