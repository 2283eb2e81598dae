/*
 * Shows a fixed list of banners in a RecyclerView, creating each holder with the shared Picasso
 * instance and binding the banner at its position.
 */
package com.ralderio.android.app.home.guard

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso

class GuardBannerAdapter(
    private val banners: List<GuardBanner>,
    private val picasso: Picasso) : RecyclerView.Adapter<GuardBannerViewHolder>() {

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): GuardBannerViewHolder =
      GuardBannerViewHolder.create(parent, picasso)

  /**
   * Positions come from getItemCount, so the index stays within banners.
   */
  override fun onBindViewHolder(
      holder: GuardBannerViewHolder,
      position: Int
  ) = holder.bindBanner(banners[position])

  override fun getItemCount(): Int = banners.size
}
