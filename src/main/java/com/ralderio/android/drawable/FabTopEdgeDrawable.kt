/*
 * Builds a MaterialShapeDrawable whose top edge has the bottom-app-bar cradle cutout for a
 * floating action button. All its corners are rounded to bottomAppBarCornerRadius. The function
 * then applies the given elevation, the default shadow compatibility mode and the tint to the
 * drawable.
 */
package com.ralderio.android.drawable

import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/**
 * Builds a [MaterialShapeDrawable] that uses the [BottomAppBarTopEdgeTreatment]
 * used by [BottomAppBar]
 */
fun createFabTopEdgeDrawable(
    fabDiameter: Float,
    fabMargin: Float,
    cradleCornerRadius: Float,
    bottomAppBarCornerRadius: Float,
    bottomAppBarElevation: Float,
    bottomAppBarBackgroundTint: Int) =
        ShapeAppearanceModel.Builder()
            .setAllCornerSizes(bottomAppBarCornerRadius)
            .setTopEdge(
                BottomAppBarTopEdgeTreatment(
                    fabMargin,
                    cradleCornerRadius,
                    0.0f
                ).apply {
                    // The cutout is sized from this diameter and fabMargin. The constructor's 0 is
                    // the cradle's vertical offset, so the cradle sits at the top edge itself.
                    setFabDiameter(fabDiameter)
                }
            )
            .build().let { shapeDrawable ->
                MaterialShapeDrawable(shapeDrawable)
            }.apply {
                elevation = bottomAppBarElevation
                setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT)
                setTint(bottomAppBarBackgroundTint)
            }
