/*
 * Lists friends in a RecyclerView and tracks which of them are selected by friendId. Taps on a row
 * reach selectFriend, which toggles the id, redraws that row and reports a copy of the selection
 * through onSelectedFriends. setFriends swaps the list using a diff, and selections are kept
 * across swaps.
 */
package com.ralderio.android.app.setting

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralderio.android.app.friend.DiffCallback
import com.ralderio.android.app.friend.FriendViewHolder
import com.ralderio.android.app.friend.data.Friend

class FriendAdapter(
    private val onSelectedFriends: (Set<Int>) -> Unit,
) : RecyclerView.Adapter<FriendViewHolder>() {
    init {
        // Kotlin runs initializers in declaration order, so this runs before mFriends and
        // mSelected exist and must not touch them.
        onSelectedFriends(emptySet())
    }

    private val mFriends: MutableList<Friend> = mutableListOf()
    private val mSelected: MutableSet<Int> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        return FriendViewHolder.create(parent, this::selectFriend)
    }

    override fun getItemCount(): Int {
        return mFriends.size
    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        val friend = mFriends[position]
        val isSelected = mSelected.contains(friend.friendId)
        holder.bindFriend(friend, isSelected)
    }

    fun setFriends(friends: List<Friend>) {
        val diffResult: DiffUtil.DiffResult =
            DiffUtil.calculateDiff(DiffCallback(mFriends.toList(), friends.toList()))
        mFriends.clear()
        mFriends.addAll(friends)
        diffResult.dispatchUpdatesTo(this)
    }

    fun findSelectedFriends(): List<Friend> {
        // Selected ids whose friend is no longer in the list are skipped here but stay in
        // mSelected.
        return mFriends.filter { mSelected.contains(it.friendId) }
    }

    private fun selectFriend(friend: Friend) {
        val friendId = friend.friendId
        // A tap on a selected friend deselects it, and a tap on an unselected one selects it.
        when {
            this.mSelected.contains(friendId) -> {
                this.mSelected.remove(friendId)
            }

            !this.mSelected.contains(friendId) -> {
                this.mSelected.add(friendId)
            }
        }

        val index = mFriends.indexOfFirst { it.friendId == friendId }
        // The toggle above happens even when the friend is absent; only the redraw and callback
        // need a row.
        if (index >= 0) {
            notifyItemChanged(index)
            // A copy is passed so the caller cannot change mSelected.
            onSelectedFriends(mSelected.toSet())
        }
    }
}
