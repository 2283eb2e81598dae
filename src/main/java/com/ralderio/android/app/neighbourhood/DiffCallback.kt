/*
 * Tells DiffUtil how an old list and a new list of rows differ.
 */
package com.ralderio.android.app.neighbourhood

import androidx.recyclerview.widget.DiffUtil

internal class DiffCallback(private val mOld: List<Any?>, private val mNew: List<Any?>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return mOld.size
    }

    override fun getNewListSize(): Int {
        return mNew.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Rows are matched by equals, so only equal objects count as the same row.
        return mOld[oldItemPosition] == mNew[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Matched rows are always reported as unchanged, so a matched row is never redrawn because
        // its content changed.
        return true
    }
}
