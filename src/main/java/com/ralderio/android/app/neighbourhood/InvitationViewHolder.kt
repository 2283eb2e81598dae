/*
 * Shows an invitation, with the sender's full name highlighted in the caption, and hands the
 * stored Invitation to the accept or decline callback when the matching button is tapped.
 * bindInvitation must run first, because the click handlers do nothing while invitation is null.
 */
package com.ralderio.android.app.neighbourhood

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.friend.data.Invitation

class InvitationViewHolder(view: View,
                           private val accept: (Invitation) -> Any,
                           private val decline: (Invitation) -> Any) : RecyclerView.ViewHolder(view) {

    /**
     * Set by bindInvitation and read by both click handlers.
     */
    private var invitation: Invitation? = null

    @BindView(R.id.invitation_text)
    internal lateinit var invitationText: TextView

    init {
        ButterKnife.bind(this, view)
    }

    @OnClick(R.id.accept)
    fun onAccept() {
        invitation?.let {
            accept(it)
        }
    }

    @OnClick(R.id.decline)
    fun onDecline() {
        invitation?.let {
            decline(it)
        }
    }

    fun bindInvitation(invitation: Invitation) {
        this.invitation = invitation
        // capitalize changes only the first letter, so "ann lee" becomes "Ann Lee".
        val text = "${invitation.owner.firstname.capitalize()} ${invitation.owner.lastname.capitalize()}"
        val caption = itemView.context.getString(R.string.sent_you_an_invite_to_join_his_neighbourhood, text)
        val builder = SpannableString(caption)

        // indexOf finds the first place the name appears in the formatted caption; for example, if
        // the caption starts with "Ann Lee", start is 0 and end is 7.
        val start: Int = caption.indexOf(text)
        val end: Int = start + text.length
        val flag: Int = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        // The name is shown at 20 dp size (the true flag means density-independent), in black and
        // bold.
        builder.setSpan(AbsoluteSizeSpan(20, true), start, end, flag)
        builder.setSpan(ForegroundColorSpan(Color.BLACK), start, end, flag)
        builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        // Only the text after the name is shrunk to 12 dp; any text before the name keeps the
        // view's own size.
        builder.setSpan(AbsoluteSizeSpan(12, true), end, caption.length, flag)

        invitationText.text = builder
    }

    companion object {
        fun create(parent: ViewGroup,
                   accept: (Invitation) -> Any,
                   decline: (Invitation) -> Any): InvitationViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_invitation, parent, false)
            return InvitationViewHolder(view, accept, decline)
        }
    }
}
