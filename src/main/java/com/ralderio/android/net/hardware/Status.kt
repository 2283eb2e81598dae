/*
 * Each zone status pairs its wire string with label and color resources, resolved only when a
 * Context is supplied.
 */
package com.ralderio.android.net.hardware

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.ralderio.android.R

enum class Status(
    val canonicalName: String,
    @StringRes
    private val nameResId: Int,
    @ColorRes
    private val colorResId: Int
) {
    OPEN(
        canonicalName = "open",
        nameResId = R.string.zone_status_open,
        colorResId = R.color.grapefruit
    ),
    /**
     * The wire string is "restored", not "closed", so it differs from the constant name.
     */
    CLOSED(
        canonicalName = "restored",
        nameResId = R.string.zone_status_closed,
        colorResId = R.color.coolGreen
    ),
    ALARM(
        canonicalName = "alarm",
        nameResId = R.string.zone_status_alarm,
        colorResId = R.color.red
    );

    fun getTranslatedName(context: Context): String {
        // Uses the context's current locale and configuration.
        return context.getString(nameResId)
    }

    @ColorInt
    fun getColor(context: Context): Int {
        // Returns a packed ARGB value resolved for the context's theme, not the resource id.
        return ContextCompat.getColor(context, colorResId)
    }
}
