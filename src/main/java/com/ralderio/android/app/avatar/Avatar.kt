/*
 * Draws a row of round badges with initials into a ConstraintLayout, one per Avatar, or a single
 * gray "0" badge when the list is empty. The extension function only forwards to the top-level
 * function. Each call first clears the container, so calling again replaces the badges instead of
 * adding to them. All badges are added as views first, and then a ConstraintSet chains their start
 * edges.
 */
package com.ralderio.android.app.avatar

import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.ralderio.android.R
import java.util.Locale

interface Avatar{
    val firstName: String
    val lastName: String
}

/**
 * The JvmName is needed because the extension compiles to addAvatars(ConstraintLayout, List), the
 * same signature as the top-level function below, and the two would otherwise clash.
 */
@JvmName("addAvatarsTo") fun ConstraintLayout.addAvatars(uu: List<Avatar>) = addAvatars(this, uu)

fun addAvatars(container: ConstraintLayout, uu: List<Avatar>){
    container.removeAllViews()
    val context = container.context
    // Width and height both use this one size, so each badge is square and its circle background
    // is not stretched.
    val size = context.resources.getDimensionPixelSize(R.dimen.thirty_dp)
    if(uu.isEmpty()){
        TextView(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            background = ContextCompat.getDrawable(container.context, R.drawable.gray_circle)
            setTextColor(ContextCompat.getColor(container.context, R.color.white))
            setTypeface(typeface, Typeface.BOLD)
            gravity = Gravity.CENTER
            id = id
            text = "0"
            container.addView(this)
        }
    } else {
        val u = uu.mapIndexed { i, it ->
            TextView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(size, size)
                background = ContextCompat.getDrawable(container.context, R.drawable.coolgreen_circle_white_stroke)
                setTextColor(ContextCompat.getColor(container.context, R.color.white))
                setTypeface(typeface, Typeface.BOLD)
                gravity = Gravity.CENTER
                // Each badge gets its own id based on its index, so the ConstraintSet can refer to
                // it. For example, the third badge (i = 2) gets R.id.name + 4.
                id = i + 2 + R.id.name
                // An empty name contributes no initial. "ada" and
                // "lovelace" give "AL".
                text = "${it.firstName.take(1).uppercase(Locale.ENGLISH)}${it.lastName.take(1).uppercase(Locale.ENGLISH)}"
                container.addView(this)
            }
        }

        // Each avatar is placed at an offset from the start of the previous one, so they overlap
        ConstraintSet().apply {
            // Cloning copies the constraints of the views just added, so applyTo keeps them and
            // only adds the links.
            clone(container)
            // The badge at index 0 gets no link and keeps its default position. Every later badge
            // is anchored to the badge before it.
            u.forEachIndexed { index, avatar ->
                if(index > 0) connect(avatar.id, ConstraintSet.START, u[index -1].id, ConstraintSet.START, context.resources.getDimensionPixelSize(R.dimen.twenty_four_dp))
            }
            applyTo(container)
        }
    }
}
