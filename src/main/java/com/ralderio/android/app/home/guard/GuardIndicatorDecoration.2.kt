package com.ralderio.android.app.home.guard

import android.view.View

/**
 * Midpoint in parent coordinates, kept as a float: left 10, right 21 gives 15.5.
 */
internal fun View.centerX() = (left + right) / 2f
private fun View.centerY() = (top + bottom) / 2f
