/*
 * Shows a row of friend avatars and a button that runs the manage callback. When the list is
 * empty, the row shows the no-friends message and labels the button "invite"; otherwise it hides
 * the message and shows "manage". The same callback runs under either label.
 */
package com.ralderio.android.app.neighbourhood

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.ralderio.android.R
import com.ralderio.android.app.avatar.addAvatars
import com.ralderio.android.app.friend.data.Friend

class FriendsViewHolder(view: View, private val manage: () -> Unit) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.avatars)
    internal lateinit var mAvatars: ConstraintLayout
    @BindView(R.id.youDontHaveAnyFriendNow)
    internal lateinit var mNoFriends: TextView
    @BindView(R.id.manage)
    internal lateinit var mManage: TextView

    init {
        ButterKnife.bind(this, view)
    }

    internal fun bindFriends(friends: List<Friend>) {
        // The avatars container gets the list as passed in, even when it is empty.
        addAvatars(mAvatars, friends)
        mNoFriends.visibility = if (friends.isEmpty()) View.VISIBLE else View.GONE
        mManage.setText(if (friends.isEmpty()) R.string.invite else R.string.manage)
    }

    /**
     * ButterKnife wires this method to the button's click once bind has run in init.
     */
    @OnClick(value = [R.id.manage])
    internal fun manageFriends() {
        manage()
    }

    companion object {
        fun create(parent: ViewGroup, manage: () -> Unit): FriendsViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_friends, parent, false)
            return FriendsViewHolder(view, manage)
        }
    }
}
