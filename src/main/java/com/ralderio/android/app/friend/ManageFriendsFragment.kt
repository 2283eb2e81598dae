/*
 * Shows the user's friends and pending invitations and lets them remove either, using a
 * FriendViewModel shared across the circleFlow navigation graph. onCreateView inflates and wraps
 * the layout, onViewCreated builds the adapter with the two delete callbacks, and
 * onActivityCreated feeds it from the view model's friend and invitation streams. Each delete
 * first asks for confirmation, then calls the view model in the view's lifecycle scope while the
 * loading view is shown.
 */
package com.ralderio.android.app.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView

import javax.inject.Inject

class ManageFriendsFragment : Fragment(), Injectable {
    /**
     * Scoped to the circleFlow graph, so fragments in that graph share one instance; the factory
     * is read only on first access, after injection has filled navGraphViewModelFactory.
     */
    private val friendViewModel: FriendViewModel by navGraphViewModels(R.id.circleFlow) { navGraphViewModelFactory.value }

    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.friends)
    internal lateinit var mFriends: RecyclerView

    /**
     * Set in onViewCreated; the observers added in onActivityCreated, which runs later, depend on
     * it already existing.
     */
    private lateinit var mFriendsAdapter: FriendAdapter

    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_manage_friends, container, false)

        // requireNotNull throws if the fragment is added without a parent container.
        return wrapView(
            root,
            requireNotNull(container), // container can not be null
            title = R.string.manage_friends
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindViews {
            // init recycler view
            mFriendsAdapter = FriendAdapter(
                ::deleteInvitation,
                ::deleteFriend
            )
            mFriends.adapter = mFriendsAdapter
            mFriends.addItemDecoration(DividerItemDecoration(mFriends.context, 1).apply {
                // requireNotNull throws if the divider drawable cannot be loaded.
                setDrawable(requireNotNull(ContextCompat.getDrawable(mFriends.context, R.drawable.recyclerview_gray_divider)))
            })
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not stack duplicate subscriptions.
        friendViewModel.friendsFlow.observe(viewLifecycleOwner) { onFriends(it) }
        friendViewModel.invitationsFlow.observe(viewLifecycleOwner) { onInvitations(it) }
    }

    @OnClick(R.id.btn_save)
    internal fun save() = back()

    /**
     * A null emission is ignored, leaving the adapter's current list unchanged.
     */
    private fun onFriends(friends: List<Friend>?) {
        if (friends != null) {
            mFriendsAdapter.setFriends(friends)
        }
    }

    private fun onInvitations(invitations: List<Invitation>?) {
        if (invitations != null) {
            mFriendsAdapter.setInvitations(invitations)
        }
    }

    private fun deleteFriend(friend: Friend) {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.are_you_sure_you_want_to_remove_from_friends, friend.firstName))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                removeFriend(friend)
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    private fun removeFriend(friend: Friend) {
        // The block waits until the view is at least STARTED and is cancelled when the view is
        // destroyed; an API request failure is swallowed, and finally hides the loader on success,
        // failure or cancellation.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                friendViewModel.deleteFriend(friend.friendId)
            } catch (ignore: HUB6APIRequestException) {
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun deleteInvitation(invitation: Invitation) {
        // Reuses the remove-from-friends message, filled with the invitation's contact instead of
        // a first name.
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.are_you_sure_you_want_to_remove_from_friends, invitation.contact))
            .setPositiveButton(android.R.string.yes) { _, _ ->
                removeInvitation(invitation)
            }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }

    /**
     * Unlike removeFriend, no exception from deleteInvitation is caught here; finally still hides
     * the loader before it propagates.
     */
    private fun removeInvitation(invitation: Invitation) {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                friendViewModel.deleteInvitation(invitation.id)
            } finally {
                mLoading.hide()
            }
        }
    }
}
