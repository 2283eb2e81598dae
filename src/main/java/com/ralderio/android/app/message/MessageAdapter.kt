/*
 * Paged message list that uses layout resource ids as view types. getItemViewType chooses a
 * layout, onCreateViewHolder turns that id back into the matching holder, and onBindViewHolder
 * dispatches by holder class. The accept, decline and mark-as-read callbacks are given to the
 * holders when they are created.
 */
package com.ralderio.android.app.message

import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.R
import com.ralderio.android.app.message.data.Message

/**
 * Shows paged messages: alarms and invitations get their own rows, every other type the plain
 * message row.
 */
class MessageAdapter(
    private val accept: (Int, Int) -> Unit,
    private val decline: (Int, Int) -> Unit,
    private val markAsRead: (Message) -> Unit
) : PagedListAdapter<Message, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Examples: "Alarm Cleared" gives the alarm row; an unread "Friend Invitation" gives the
     * invitation row, and the same message once read gives the plain row; "alarm occurred" in
     * other casing also gives the plain row, because the alarm check is exact.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getItem(position)
        return when {
            message == null -> R.layout.viewholder_message
            message.type == "Alarm Occurred" || message.type == "Alarm Cleared" -> R.layout.viewholder_message_alarm
            message.type.contains("Invitation", ignoreCase = true) && !message.read -> R.layout.viewholder_message_invitation
            else -> R.layout.viewholder_message
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the alarm and invitation layouts, including the plain layout,
        // gets a MessageViewHolder.
        return when (viewType) {
            R.layout.viewholder_message_alarm -> AlarmViewHolder.create(parent, markAsRead)
            R.layout.viewholder_message_invitation -> InvitationViewHolder.create(parent, accept, decline)
            else -> MessageViewHolder.create(parent, markAsRead)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A placeholder (null item) leaves the holder as it was.
        val message = getItem(position) ?: return
        when (holder) {
            is AlarmViewHolder -> holder.bindMessage(message)
            is InvitationViewHolder -> holder.bindMessage(message)
            is MessageViewHolder -> holder.bindMessage(message)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Message>() {
            // Messages with the same id count as one item. A change such as the read flag makes
            // areContentsTheSame false when Message's equals sees it, and the row is then rebound.
            override fun areItemsTheSame(oldItem: Message, newItem: Message) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: Message, newItem: Message) = oldItem == newItem
        }
    }
}
