/*
 * Compares two picture lists for DiffUtil, matching items by URL and treating matched items as
 * unchanged, so ReportPictureAdapter receives only insert, remove and move updates.
 */
package com.ralderio.android.app.home.guard.report

import androidx.recyclerview.widget.DiffUtil

import com.ralderio.android.net.model.GuardPicture

internal class GuardPictureDiffCallback(
    private val mOldPictures: List<GuardPicture>,
    private val mNewPictures: List<GuardPicture>
) : DiffUtil.Callback() {
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val oldPicture = mOldPictures[oldPosition]
        val newPicture = mNewPictures[newPosition]
        return oldPicture.url == newPicture.url
    }

    /**
     * Always true, so a picture whose URL survives an update is never rebound.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        return true
    }

    override fun getOldListSize(): Int {
        return mOldPictures.size
    }

    override fun getNewListSize(): Int {
        return mNewPictures.size
    }
}
