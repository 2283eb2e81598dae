/*
 * Plain message row. Like the alarm row, it reports a tap to markAsRead with the last bound
 * message and shows an unread marker. It also shows the message time, converted to the device's
 * zone and formatted in the locale's short date-time style.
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

import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

class MessageViewHolder(view: View, private val markAsRead: (Message) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.icIconAlarm)
    internal lateinit var mIcon: ImageView

    @BindView(R.id.message)
    internal lateinit var mBody: TextView

    @BindView(R.id.timestamp)
    internal lateinit var mTimestamp: TextView

    @BindView(R.id.newMessage)
    internal lateinit var mNewMessage: ImageView

    /**
     * Null until the first bind, so taps on an unbound row are ignored.
     */
    private var mMessage: Message? = null

    init {
        ButterKnife.bind(this, view)
        itemView.setOnClickListener { mMessage?.let(markAsRead) }
    }

    internal fun bindMessage(message: Message) {
        mMessage = message
        mBody.text = message.body
        // withZoneSameInstant keeps the same instant and changes only the zone, so a 14:00 UTC
        // time shows as 09:00 on a device at UTC-5.
        mTimestamp.text = message.time.withZoneSameInstant(ZoneId.systemDefault())
            .format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT))
        // INVISIBLE keeps the marker's space, so read and unread rows line up the same way.
        mNewMessage.visibility = if (message.read) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup, markAsRead: (Message) -> Unit): MessageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_message, parent, false)
            return MessageViewHolder(view, markAsRead)
        }
    }
}
