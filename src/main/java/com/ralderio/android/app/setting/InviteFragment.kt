/*
 * Lists the user's friends from a view model shared across the property-settings navigation graph
 * and lets the user pick some to invite. The adapter built in onViewCreated reports selection
 * changes back, which enables or disables the save button, and the friends observer started in
 * onActivityCreated fills that adapter. Saving sends the selected ids through the view model, sets
 * its display flags and moves to the manage screen, while two other buttons lead to contact and
 * recipient screens.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.DividerItemDecoration
import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.bindViews
import com.ralderio.android.wrapView
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import javax.inject.Inject

class InviteFragment: Fragment(), Injectable {
    @BindView(R.id.friends) internal lateinit var mFriends: RecyclerView
    @BindView(R.id.save) internal lateinit var mSave: Button

    /**
     * Read only inside the view-model delegate below, so the factory is not built until the view
     * model is first used.
     */
    @Inject @NavGraphQualifier internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>
    /**
     * Scoped to the propertySettingsFlow graph, so this instance and flags set on it are shared
     * with the other destinations in that graph.
     */
    private val propertySettingsViewModel by navGraphViewModels<PropertySettingsViewModel>(
        navGraphId = R.id.propertySettingsFlow
    ) { navGraphViewModelFactory.value }

    /**
     * Assigned in onViewCreated, which runs before onActivityCreated starts the observer and
     * before any click, so onFriends and save can use it.
     */
    private lateinit var mFriendsAdapter: FriendAdapter

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, b: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_invite_to_property, parent, false)
        return wrapView(view, requireNotNull(parent), title = R.string.invite_contacts)
    }

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        bindViews {
            // Selection changes come back through onSelectedFriends.
            mFriends.adapter = FriendAdapter(::onSelectedFriends).also { mFriendsAdapter = it }
            mFriends.addItemDecoration(DividerItemDecoration(view.context, RecyclerView.VERTICAL).apply {
                setDrawable(requireNotNull(ContextCompat.getDrawable(view.context, R.drawable.recyclerview_gray_divider)))
            })
        }
    }

    override fun onActivityCreated(b: Bundle?) {
        super.onActivityCreated(b)
        // Observes with the view's lifecycle, so updates stop when the view is destroyed and a
        // recreated view gets its own observer.
        propertySettingsViewModel.friendsFlow.observe(viewLifecycleOwner, Observer(::onFriends))
    }

    @OnClick(R.id.inviteFromContacts) internal fun inviteFromContacts() = findNavController().navigate(InviteFragmentDirections.toContacts())

    @OnClick(R.id.inviteFriends) internal fun inviteFriends() = findNavController().navigate(InviteFragmentDirections.toRecipient())

    @OnClick(R.id.save) internal fun save() {
        // Read on the main thread at click time, before the coroutine is suspended.
        val uuids = mFriendsAdapter.findSelectedFriends()
        // The block is held until the view lifecycle is at least started.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                propertySettingsViewModel.inviteFriends(uuids)
            } catch (ignored: HUB6APIRequestException) {
                // A failed invite ends here, leaving the flags unchanged and the user on this
                // screen.
                return@launchWhenStarted
            }

            try {
                // Flags are set before navigating, so the manage screen sees both as true.
                propertySettingsViewModel.showInvitations = true
                propertySettingsViewModel.showUsers = true
                findNavController().navigate(InviteFragmentDirections.toManage())
            } catch (ignored: HUB6APIRequestException) {
            }
        }
    }

    private fun onFriends(friends: List<Friend>) = mFriendsAdapter.setFriends(friends = friends)

    private fun onSelectedFriends(selected: Set<Int>) {
        // An empty selection disables save, and selecting one friend enables it.
        mSave.isEnabled = selected.isNotEmpty()
    }
}
