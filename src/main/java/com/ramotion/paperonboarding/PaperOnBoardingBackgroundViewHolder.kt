/*
 * Wraps a full-size, center-cropped ImageView as a RecyclerView item that shows one onboarding
 * background. create builds the view in code without inflating a layout, and setBackground loads a
 * drawable into it through fitImageDrawble.
 */
package com.ramotion.paperonboarding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.ramotion.paperonboarding.utils.fitImageDrawble

class PaperOnBoardingBackgroundViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast holds for holders built by create, which always passes an ImageView.
     */
    private val mBackground = itemView as ImageView

    internal fun setBackground(@DrawableRes drawableId: Int) {
        mBackground.fitImageDrawble(drawableId)
    }

    companion object {
        fun create(parent: ViewGroup): PaperOnBoardingBackgroundViewHolder {
            val view = ImageView(parent.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
            )
            return PaperOnBoardingBackgroundViewHolder(view)
        }
    }
}
