/*
 * RecyclerView row for an invitation message, with accept and decline buttons. create inflates the
 * invitation layout, and bindMessage records the message and shows its body. Each button passes
 * two ids to its callback, the invitation's id first and the message's id second. A button does
 * nothing until a message has been bound.
 */
package com.ralderio.android.app.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.message.data.Message

class InvitationViewHolder(view: View,
                           private val accept: (Int, Int) -> Unit,
                           private val decline: (Int, Int) -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.invitation)
    internal lateinit var mInvitation: TextView

    // Null until bindMessage runs, so clicks before binding are ignored.
    private var mMessage: Message? = null

    init {
        ButterKnife.bind(this, view)
    }

    /**
     * The first argument is the invitation's id and the second the message's id; the caller's
     * callback must expect that order.
     */
    @OnClick(R.id.accept)
    internal fun accept() {
        mMessage?.let { accept(it.invitation.id, it.id) }
    }

    @OnClick(R.id.decline)
    internal fun decline() {
        mMessage?.let { decline(it.invitation.id, it.id) }
    }

    /**
     * Recycled rows are rebound here, so the buttons always act on the message currently shown.
     */
    internal fun bindMessage(message: Message) {
        mMessage = message
        mInvitation.text = message.body
    }

    companion object {
        fun create(parent: ViewGroup,
                   accept: (Int, Int) -> Unit,
                   decline: (Int, Int) -> Unit): InvitationViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_message_invitation, parent, false)
            return InvitationViewHolder(view, accept, decline)
        }
    }
}
