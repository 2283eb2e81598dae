/*
 * Helpers for the safe-setup screens: wrapView places a screen's content inside the shared setup
 * layout, below its progress area, and hands theming to WrapViewObserver; createChannel ends a
 * coroutine channel's life with a lifecycle.
 */
package com.ralderio.android.app.safe.setup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.ralderio.android.R
import kotlinx.coroutines.channels.Channel

/**
 * T must also be SafeSetup because WrapViewObserver casts to it; call from onCreateView onward,
 * since viewLifecycleOwner is read.
 */
fun <T> T.wrapView(view: View, container: ViewGroup, showProgress: Boolean = true, cancellable: Boolean = true): View where T : Fragment, T : SafeSetup {
    // This overwrites any id the view already has; the constraints below refer to this id.
    view.id = R.id.constrained_child
    val layout = LayoutInflater.from(view.context).inflate(R.layout.layout_safe_setup, container, false) as ConstraintLayout
    // MATCH_CONSTRAINT sizes the child from its constraints rather than its own dimensions.
    layout.addView(view, ViewGroup.LayoutParams(ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT))
    val constraintSet = ConstraintSet()
    constraintSet.clone(layout)
    val margin = resources.getDimensionPixelSize(R.dimen.sixteen_dp)
    constraintSet.connect(view.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
    constraintSet.connect(view.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
    constraintSet.connect(view.id, ConstraintSet.TOP, R.id.progress, ConstraintSet.BOTTOM, margin)
    constraintSet.connect(view.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
    constraintSet.applyTo(layout)
    viewLifecycleOwner.lifecycle.addObserver(WrapViewObserver(this, layout, showProgress, cancellable))
    return layout
}

/**
 * Each call makes a new rendezvous channel that is closed at ON_STOP, after which sends throw and
 * receiving loops end.
 */
fun <T> LifecycleOwner.createChannel() = Channel<T>().also {
    lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onDestroy() {
            it.close()
        }
    })
}
