/*
 * Holds one banner page of the pager. The constructor binds the text and image views with
 * ButterKnife, and bindBanner then fills them from a GuardBanner. The text is set from a string
 * resource, and the image resource is loaded into the ImageView through the injected Picasso.
 */
package com.ralderio.android.app.home.guard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.ralderio.android.R
import com.squareup.picasso.Picasso

class GuardBannerViewHolder constructor(view: View, private val picasso: Picasso) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.banner_text)
    internal lateinit var mText: TextView
    @BindView(R.id.banner_img)
    internal lateinit var mImage: ImageView

    init {
        // Binding has to happen here, before bindBanner runs; otherwise reading the lateinit
        // fields throws.
        ButterKnife.bind(this, view)
    }

    internal fun bindBanner(banner: GuardBanner) {
        mText.setText(banner.text)
        picasso.load(banner.image).into(mImage)
    }

    companion object {
        fun create(parent: ViewGroup, picasso: Picasso): GuardBannerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_guard_banner, parent, false)
            return GuardBannerViewHolder(view, picasso)
        }
    }
}
