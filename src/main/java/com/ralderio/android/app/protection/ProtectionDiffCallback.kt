/*
 * Describes the switch between one page and two for DiffUtil. The sizes follow the flags, and
 * since items never match, every old page is removed and every new one inserted.
 */
package com.ralderio.android.app.protection

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares the page list before and after the guard coverage changed.
 */
internal class ProtectionDiffCallback(
        private val hadGuard: Boolean,
        private val hasGuard: Boolean
) : DiffUtil.Callback() {

    override fun getOldListSize() : Int {
        return if (hadGuard) 2 else 1
    }

    override fun getNewListSize(): Int {
        return if (hasGuard) 2 else 1
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return false
    }
}
