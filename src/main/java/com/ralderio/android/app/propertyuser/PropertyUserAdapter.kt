/*
 * Shows invitations followed by property users in one RecyclerView list. Positions are split into
 * two ranges with invitations first, and the view type is the layout id, which picks both the
 * holder to build and the list to index when binding. setInvitations and setPropertyUsers each
 * diff the old combined list against one where only their own part changes. They then replace that
 * part and dispatch the animated updates.
 */
package com.ralderio.android.app.propertyuser

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.nextStart
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.net.model.PropertyUser

class PropertyUserAdapter(
        private val deleteUser: (PropertyUser) -> Unit,
        private val deleteInvitation: (Invitation) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mInvitations = mutableListOf<Invitation>()
    private val mPropertyUsers = mutableListOf<PropertyUser>()

    private val mInvitationsRange get() = 0 until mInvitations.size
    /**
     * Users occupy the positions after the invitation range, one position per user.
     */
    private val mPropertyUsersRange get() = mInvitationsRange.nextStart() until mInvitationsRange.nextStart() + mPropertyUsers.size

    /**
     * Any position outside both ranges throws, including positions past the last user.
     */
    override fun getItemViewType(position: Int) = when (position) {
        in mInvitationsRange -> R.layout.viewholder_property_invitation
        in mPropertyUsersRange -> R.layout.viewholder_property_user
        else -> throw IllegalArgumentException("invalid position: $position")
    }

    override fun getItemCount() = mInvitations.size + mPropertyUsers.size

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ) = when (viewType) {
        R.layout.viewholder_property_invitation -> InvitationViewHolder.create(parent, deleteInvitation)
        R.layout.viewholder_property_user -> PropertyUserViewHolder.create(parent, deleteUser)
        else -> throw IllegalArgumentException("Unknown viewtype: $viewType")
    }

    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
    ) {
        // Subtracting the range's first position turns an adapter position into an index into that
        // list. Invitations start at 0, so an invitation's index equals its position.
        when (getItemViewType(position)) {
            R.layout.viewholder_property_invitation ->
                (holder as InvitationViewHolder).bindInvitation(
                        mInvitations[position - mInvitationsRange.first()]
                )
            R.layout.viewholder_property_user ->
                (holder as PropertyUserViewHolder).bindUser(
                        mPropertyUsers[position - mPropertyUsersRange.first()]
                )
        }
    }

    internal fun setPropertyUsers(users: List<PropertyUser>) {
        val diff = DiffCallback(
                mInvitations + mPropertyUsers,
                mInvitations + users
        )
        // The diff is computed while the old list is still in place, and updates are dispatched
        // only after the list is replaced. This way the item count matches the new data when
        // RecyclerView asks for it.
        val result = DiffUtil.calculateDiff(diff)
        mPropertyUsers.clear()
        mPropertyUsers.addAll(users)
        result.dispatchUpdatesTo(this)
    }

    internal fun setInvitations(invitations: List<Invitation>) {
        val diff = DiffCallback(
                mInvitations + mPropertyUsers,
                invitations + mPropertyUsers
        )
        // Keeps the same order as setPropertyUsers: diff first, then replace the list, then
        // dispatch.
        val result = DiffUtil.calculateDiff(diff)
        mInvitations.clear()
        mInvitations.addAll(invitations)
        result.dispatchUpdatesTo(this)
    }
}
