/*
 * Loads a drawable resource into an ImageView with Picasso; fit() resizes the image to the view's
 * measured bounds.
 */
package com.ramotion.paperonboarding.utils

import android.widget.ImageView

import androidx.annotation.DrawableRes

import com.squareup.picasso.Picasso

fun ImageView.fitImageDrawble(@DrawableRes drawableId: Int) =
        Picasso.get()
                .load(drawableId)
                .fit()
                .into(this)
