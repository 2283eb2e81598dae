/*
 * Displays one friend's name, email and phone in a row with a clickable icon that reports the
 * bound friend through a callback. The icon drawable is fixed once when the holder is created,
 * while bindFriend sets the friend, the texts and the icon's selected state each time the row is
 * reused.
 */
package com.ralderio.android.app.friend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.friend.data.Friend

class FriendViewHolder(
    view: View, private val selectFriend: (Friend) -> Unit, private val icon: Int
) : RecyclerView.ViewHolder(view) {

    private var mFriend: Friend? = null

    @BindView(R.id.name)
    internal lateinit var mName: TextView

    @BindView(R.id.email)
    internal lateinit var mEmail : TextView

    @BindView(R.id.phone)
    internal lateinit var mPhone : TextView

    @BindView(R.id.check)
    internal lateinit var mCheck : ImageView

    /**
     * The views must be bound before the icon is set, otherwise reading the lateinit mCheck would
     * throw.
     */
    init {
        ButterKnife.bind(this, view)
        mCheck.setImageResource(icon)
    }

    fun bindFriend(friend: Friend, selected: Boolean) {
        mFriend = friend
        mName.text = friend.firstName + " " + friend.lastName
        mEmail.text = friend.email
        mPhone.text = friend.phone
        mCheck.isSelected = selected
    }

    @OnClick(R.id.check)
    internal fun check() {
        // Does nothing until bindFriend has run, since mFriend starts as null.
        mFriend?.let(selectFriend)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            selectFriend: (Friend) -> Unit,
            @DrawableRes icon: Int
                = R.drawable.white_check_when_checked_grey_check_when_normal
        ): FriendViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.viewholder_friend, parent, false)
            return FriendViewHolder(view, selectFriend, icon)
        }
    }
}
