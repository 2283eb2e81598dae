/*
 * Shows one invitation row. The holder is inflated through create and bound to an Invitation, and
 * a tap on the delete view passes that invitation to the delete callback.
 */
package com.ralderio.android.app.propertyuser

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

class InvitationViewHolder(
        view: View,
        private val delete: (Invitation) -> Unit
) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.contact) internal lateinit var mContact: TextView

    /**
     * Null until bindInvitation runs, so a tap before binding does nothing.
     */
    private var mInvitation: Invitation? = null

    init {
        ButterKnife.bind(this, view)
    }

    fun bindInvitation(invitation: Invitation) {
        // Stored before the contact is shown, so after recycling the delete click reports the
        // invitation now on screen.
        mInvitation = invitation
        mContact.text = invitation.contact
    }

    @OnClick(R.id.delete) internal fun deleteInvitation() {
        mInvitation?.let(delete)
    }

    companion object {
        fun create(
                parent: ViewGroup,
                delete: (Invitation) -> Unit
        ) = InvitationViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.viewholder_property_invitation, parent, false
                ),
                delete
        )
    }
}
