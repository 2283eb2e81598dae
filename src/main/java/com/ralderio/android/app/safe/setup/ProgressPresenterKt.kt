/*
 * Creates a ProgressPresenter and registers it on the owner's lifecycle, so ON_CREATE fills its
 * view maps before callers feed it steps.
 */
@file:JvmName("ProgressPresenterKt")

package com.ralderio.android.app.safe.setup

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner

fun createProgressPresenter(owner: LifecycleOwner,
                            bars: () -> List<ProgressBar>,
                            steps: () -> List<View>,
                            indicators: () -> List<TextView>,
                            texts: () -> List<TextView>): ProgressPresenter {
    val presenter = ProgressPresenter(bars, steps, indicators, texts)
    // If the owner is already past CREATED, the registry replays ON_CREATE on registration.
    owner.lifecycle.addObserver(presenter)
    return presenter
}
