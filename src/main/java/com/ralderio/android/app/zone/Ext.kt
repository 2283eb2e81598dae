/*
 * Wraps a fragment's content view in the setup layout, stretching it between the parent's sides
 * and bottom and the progress view above it, with the same margin on all four edges.
 */
package com.ralderio.android.app.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.ralderio.android.R

/**
 * Places [view] inside the setup layout, constrained below the progress indicator with a uniform margin.
 */
fun Fragment.wrapView(view: View, container: ViewGroup): View {
    // The constraints below refer to this id, so the view's id is set here, overwriting any id it
    // already had.
    view.id = R.id.constrained_child

    val wrapperLayout = LayoutInflater.from(view.context).inflate(
        R.layout.layout_safe_setup,
        container,
        false
    ) as ConstraintLayout
    // Zero width and height act as match-constraint, so the view's size comes from the four
    // connections rather than from its content.
    wrapperLayout.addView(view, ViewGroup.LayoutParams(0, 0))
    val constraintSet = ConstraintSet().apply {
        // The constraints are cloned after addView, so they include the new child, and applyTo
        // keeps the wrapper's other views where they were.
        clone(wrapperLayout)

        val padding = resources.getDimensionPixelSize(R.dimen.sixteen_dp)

        connect(
            view.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            padding
        )
        connect(
            view.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            padding
        )
        // The top edge hangs from the bottom of R.id.progress, which has to be in
        // layout_safe_setup for this constraint to resolve.
        connect(
            view.id,
            ConstraintSet.TOP,
            R.id.progress,
            ConstraintSet.BOTTOM,
            padding
        )
        connect(
            view.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM,
            padding
        )
    }
    constraintSet.applyTo(wrapperLayout)

    // Callers get the wrapper, not the view passed in, and use it as the fragment's root.
    return wrapperLayout
}
