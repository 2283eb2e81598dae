/*
 * DiffUtil callback that matches log items by update id alone.
 */
package com.ralderio.android.net.hardware

import androidx.recyclerview.widget.DiffUtil

object LogDiffCallback : DiffUtil.ItemCallback<Log>() {

    override fun areItemsTheSame(oldItem: Log, newItem: Log): Boolean {
        return oldItem.updateId == newItem.updateId
    }

    override fun areContentsTheSame(oldItem: Log, newItem: Log): Boolean {
        // Contents always count as equal, so an item whose other fields change is not rebound.
        return true
    }
}
