/*
 * Shows a role-dependent invite label above a divided list of property users and invitations. On
 * the lifecycle's ON_CREATE it reads the lazily supplied views and role, builds a single
 * PropertyUserAdapter with the two delete callbacks and attaches it. The two observers then feed
 * each emitted list into that adapter.
 */
package com.ralderio.android.app.propertyuser

import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.R
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.net.model.PropertyUser

class PropertyUsersPresenter(
    invite: () -> TextView,
    users: () -> RecyclerView,
    private val deleteUser: (PropertyUser) -> Unit,
    private val deleteInvitation: (Invitation) -> Unit,
    role: () -> String
) : LifecycleObserver {
    /**
     * Lazy, so these lambdas run on first use in onCreate rather than at construction.
     */
    private val mInvite: TextView by lazy(invite)
    private val mUsers: RecyclerView by lazy(users)
    private val mRole: String by lazy(role)

    private lateinit var mPropertyUserAdapter: PropertyUserAdapter

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // Any other role leaves the invite text as it was.
        when (mRole) {
            "member" -> {
                mInvite.setText(R.string.invite_family_members)
            }
            "neighbour" -> {
                mInvite.setText(R.string.invite_neighbours)
            }
        }

        PropertyUserAdapter(deleteUser, deleteInvitation).also {
            mUsers.adapter = it
            // Kept for the observers, which throw if they fire before onCreate has set it.
            mPropertyUserAdapter = it
        }
        // orientation 1 = vertical list dividers
        mUsers.addItemDecoration(
            DividerItemDecoration(mUsers.context, 1).apply {
                // requireNotNull throws if the divider drawable cannot be loaded.
                setDrawable(
                    requireNotNull(ContextCompat.getDrawable(mUsers.context, R.drawable.recyclerview_gray_divider))
                )
            }
        )
    }

    val usersObserver = object : Observer<Pair<List<PropertyUser>, String?>> {
        override fun onChanged(pair: Pair<List<PropertyUser>, String?>?) {
            // Only the list in the pair is used; the String is ignored and a null pair skips the
            // update.
            pair?.first?.let {
                mPropertyUserAdapter.setPropertyUsers(it)
            }
        }
    }

    val invitationsObserver = object : Observer<Pair<List<Invitation>, String?>> {
        override fun onChanged(pair: Pair<List<Invitation>, String?>?) {
            pair?.first?.let {
                mPropertyUserAdapter.setInvitations(it)
            }
        }
    }
}
