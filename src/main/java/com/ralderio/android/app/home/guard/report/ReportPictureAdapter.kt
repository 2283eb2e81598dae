/*
 * Shows guard pictures in a RecyclerView, creating holders through ReportPictureViewHolder.create
 * with the shared Picasso and updating the list through DiffUtil.
 */
package com.ralderio.android.app.home.guard.report

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.net.model.GuardPicture
import com.squareup.picasso.Picasso

class ReportPictureAdapter(private val picasso: Picasso) :
    RecyclerView.Adapter<ReportPictureViewHolder>() {

    private val mPictures: MutableList<GuardPicture> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportPictureViewHolder {
        return ReportPictureViewHolder.create(parent, picasso)
    }

    override fun onBindViewHolder(holder: ReportPictureViewHolder, position: Int) {
        holder.bindPicture(mPictures[position])
    }

    override fun getItemCount(): Int {
        return mPictures.size
    }

    /**
     * The diff runs on the calling thread against copies, so the callback keeps the old snapshot
     * while mPictures is replaced. Dispatching after the replacement lets rebinding read the new
     * list.
     */
    internal fun setPictures(pictures: List<GuardPicture>) {
        val diffCallback = GuardPictureDiffCallback(mPictures.toList(), pictures.toList())
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        mPictures.clear()
        mPictures.addAll(pictures)
        diffResult.dispatchUpdatesTo(this)
    }
}
