/*
 * An adapter that shows one full-size background page per drawable resource id, in list order.
 * Holders come from PaperOnBoardingBackgroundViewHolder.create, and each bind loads the id at that
 * position.
 */
package com.ramotion.paperonboarding

import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

class PaperOnboardingBackgroundAdapter(@DrawableRes private val backgroundDrawables: List<Int>)
    : RecyclerView.Adapter<PaperOnBoardingBackgroundViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaperOnBoardingBackgroundViewHolder {
        return PaperOnBoardingBackgroundViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return backgroundDrawables.size
    }

    override fun onBindViewHolder(holder: PaperOnBoardingBackgroundViewHolder, position: Int) {
        holder.setBackground(backgroundDrawables[position])
    }
}
