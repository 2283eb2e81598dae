/*
 * Shows one RecyclerView list of invitations followed by friends, each row type with its own view
 * holder and delete callback. A position maps to a row type and an index into one of two backing
 * lists through ranges recomputed from the current list sizes. setFriends and setInvitations each
 * replace one list, diff the combined before-and-after rows with DiffCallback and dispatch the
 * changes, leaving the other list as it was.
 */
package com.ralderio.android.app.friend

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.R
import com.ralderio.android.nextStart
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.app.propertyuser.InvitationViewHolder

private const val INVITATION = 1
private const val FRIEND = 2

class FriendAdapter(
    private val deleteInvitation: (Invitation) -> Unit,
    private val deleteFriend: (Friend) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mInvitations = mutableListOf<Invitation>()

    /**
     * Recomputed on every read from the current invitation count, and empty when there are none.
     */
    private val mInvitationsRange: IntRange
        get() = 0 until mInvitations.size

    private val mFriends = mutableListOf<Friend>()

    // Friends are listed directly after the invitations.
    private val mFriendsRange: IntRange
        get() = mInvitationsRange.nextStart() until mInvitationsRange.nextStart() + mFriends.size

    /**
     * Throws for positions outside both ranges; with 2 invitations and 3 friends, positions 0 to 4
     * are valid and 5 is rejected.
     */
    override fun getItemViewType(position: Int) =
        when (position) {
            in mInvitationsRange -> INVITATION
            in mFriendsRange -> FRIEND
            else -> throw IllegalArgumentException("position out of range: $position")
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            INVITATION -> InvitationViewHolder.create(parent, deleteInvitation)
            FRIEND -> FriendViewHolder.create(parent, deleteFriend, R.drawable.ic_delete)
            else -> throw IllegalArgumentException("unrecognized viewType: $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // The cast relies on onCreateViewHolder having built the holder for this same type;
            // the index is the position minus the range start, so with 2 invitations position 3
            // reads mFriends[1].
            INVITATION -> (holder as InvitationViewHolder)
                .bindInvitation(mInvitations[position - mInvitationsRange.first()])
            FRIEND -> (holder as FriendViewHolder)
                .bindFriend(mFriends[position - mFriendsRange.first()], selected = false)
        }
    }

    override fun getItemCount() = mInvitations.size + mFriends.size

    /**
     * The diff is computed from snapshots before mFriends is replaced, and the list is replaced
     * before dispatching, because the notifications lead RecyclerView to count and bind rows from
     * the new contents.
     */
    fun setFriends(friends: List<Friend>) {
        val old = mutableListOf<Any>().apply {
            addAll(mInvitations)
            addAll(mFriends)
        }
        val new = mutableListOf<Any>().apply {
            addAll(mInvitations)
            addAll(friends)
        }

        val result = DiffUtil.calculateDiff(DiffCallback(old, new))

        mFriends.clear()
        mFriends.addAll(friends)
        result.dispatchUpdatesTo(this)
    }

    fun setInvitations(invitations: List<Invitation>) {
        val old = mutableListOf<Any>().apply {
            addAll(mInvitations)
            addAll(mFriends)
        }

        val new = mutableListOf<Any>().apply {
            addAll(invitations)
            addAll(mFriends)
        }
        val result = DiffUtil.calculateDiff(DiffCallback(old, new))

        mInvitations.clear()
        mInvitations.addAll(invitations)
        result.dispatchUpdatesTo(this)
    }
}
