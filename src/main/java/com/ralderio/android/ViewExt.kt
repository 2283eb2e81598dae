/*
 * Adds helpers for Android views: hiding and showing the soft keyboard, animated progress where
 * supported, scrolling a ScrollView to its end, loading a drawable with Picasso, blinking an
 * ImageView between two drawables, and mapping a flag to a visibility constant.
 */
package com.ralderio.android

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView

import androidx.annotation.DrawableRes

import com.squareup.picasso.Picasso

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

fun View.dismissKeyboard() {
    // Nullable cast: if the service is unavailable, the call is skipped.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun ProgressBar.setProgressCompat(progress: Int) {
    // Animated setProgress exists only from API 24; older versions jump straight to the value.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        setProgress(progress, true)
    } else {
        setProgress(progress)
    }
}

fun ScrollView.scrollToBottom() {
    val child = getChildAt(childCount - 1)
    val bottom = child.bottom + paddingBottom
    // Example: child bottom 900, padding 20, scrollY 300, height 500 gives a scroll of 120.
    val delta = bottom - (scrollY + height)
    this.smoothScrollBy(0, delta)
}

fun ImageView.fitImageDrawble(@DrawableRes drawableId: Int) {
    Picasso.get().load(drawableId).fit().into(this)
}

suspend fun ImageView.blink(@DrawableRes primaryColorId: Int,
                            @DrawableRes secondaryColorId: Int,
                            interval: Long) {
    coroutineScope {
        // Swaps the images until the caller's coroutine is cancelled; the delays also stop on
        // cancellation.
        while (this.isActive) {
            setImageResource(primaryColorId)
            delay(interval)
            setImageResource(secondaryColorId)
            delay(interval)
        }
    }
}

/**
 * GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun toVisibility(show: Boolean): Int = if (show) View.VISIBLE else View.GONE
