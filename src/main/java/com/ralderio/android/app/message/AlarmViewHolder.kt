/*
 * RecyclerView row for alarm messages. create inflates the alarm layout, and the constructor binds
 * the views and installs one click listener for the whole row. bindMessage records the message
 * that a tap later passes to markAsRead, and it shows the body and the unread marker.
 */
package com.ralderio.android.app.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.ralderio.android.R
import com.ralderio.android.app.message.data.Message

class AlarmViewHolder(view: View, private val markAsRead: (Message) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.icIconAlarm)
    internal lateinit var mAlarmIcon: ImageView

    @BindView(R.id.message)
    internal lateinit var mBody: TextView

    @BindView(R.id.newMessage)
    internal lateinit var mNewMessage: ImageView

    /**
     * Null until bindMessage first runs, so a tap before binding does nothing; rebinding a
     * recycled row replaces it.
     */
    private var mMessage: Message? = null

    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener { mMessage?.let(markAsRead) }
    }

    internal fun bindMessage(message: Message) {
        mMessage = message
        mBody.text = message.body
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when a message becomes read.
        mNewMessage.visibility = if (message.read) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup, markAsRead: (Message) -> Unit): AlarmViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_message_alarm, parent, false)
            return AlarmViewHolder(view, markAsRead)
        }
    }
}
