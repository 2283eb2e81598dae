/*
 * Holds one picture tile whose root view is the image itself, and loads a picture URL into it
 * through Picasso with rounded corners.
 */
package com.ralderio.android.app.home.guard.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R
import com.ralderio.android.net.model.GuardPicture
import com.squareup.picasso.Picasso

import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

class ReportPictureViewHolder(view: View, private val picasso: Picasso) :
    RecyclerView.ViewHolder(view) {

    /**
     * The inflated layout root must be an ImageView; otherwise this cast throws when the holder is
     * built.
     */
    internal val mImage = view as ImageView

    fun bindPicture(picture: GuardPicture) {
        // fit sizes the request to the view's measured bounds, centerCrop fills those bounds, and
        // the corners are then rounded by six_dp with no margin.
        picasso.load(picture.url)
            .fit()
            .centerCrop()
            .transform(
                RoundedCornersTransformation(
                    itemView.context.resources.getDimensionPixelSize(
                        R.dimen.six_dp
                    ), 0
                )
            )
            .into(mImage)
    }

    companion object {
        fun create(parent: ViewGroup, picasso: Picasso): ReportPictureViewHolder {
            // Inflates without attaching, because RecyclerView adds the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_guard_image, parent, false)

            return ReportPictureViewHolder(view, picasso)
        }
    }
}
