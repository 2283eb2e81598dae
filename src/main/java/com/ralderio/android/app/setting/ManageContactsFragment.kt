/*
 * Lists the people and invitations tied to a property for the current role, and lets the user
 * remove either one after confirming. The fragment inflates and binds its views, then builds a
 * PropertyUsersPresenter from those views, the two delete callbacks and the role. That presenter's
 * observers are attached to the view model's streams that match the role. Removals go through the
 * shared PropertySettingsViewModel inside coroutines tied to the view lifecycle, showing the
 * loading view while a request runs and showing API errors in a dialog.
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.ralderio.android.HUB6APIRequestException
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.app.propertyuser.PropertyUsersPresenter
import com.ralderio.android.app.propertyuser.createPropertyUsersPresenter
import com.ralderio.android.back
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.widget.LoadingView
import com.ralderio.android.wrapView

import javax.inject.Inject

class ManageContactsFragment : Fragment(), Injectable {
    @BindView(R.id.propertyUsers)
    internal lateinit var mPropertyUsers: RecyclerView
    @BindView(R.id.inviteText)
    internal lateinit var mInviteText: TextView
    @BindView(R.id.loading)
    internal lateinit var mLoading: LoadingView

    @Inject
    @NavGraphQualifier
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    /**
     * Scoped to the propertySettingsFlow navigation graph, so fragments in that graph share one
     * instance. The injected factory is read only on first access, so injection must finish before
     * the view model is first used.
     */
    private val propertySettingsViewModel by navGraphViewModels<PropertySettingsViewModel>(
        navGraphId = R.id.propertySettingsFlow,
        factoryProducer = { navGraphViewModelFactory.value }
    )

    private lateinit var mPresenter: PropertyUsersPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView: View = inflater.inflate(R.layout.layout_manage_property_users, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return this.wrapView(contentView, requireNotNull(container), title = R.string.manage_contacts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the presenter touches the views, since it fills the lateinit view
        // fields.
        this.bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are passed as lambdas, so the presenter reads them when it needs them. The role
        // lambda throws if the role is null when the presenter asks for it.
        mPresenter = viewLifecycleOwner.createPropertyUsersPresenter(
                { mInviteText },
                { mPropertyUsers },
                this::deleteUser,
                this::deleteInvitation
        ) { requireNotNull(propertySettingsViewModel.role) }

        // Only the roles "member" and "neighbour" are handled. For any other or null role, no
        // stream is observed. In each branch, showUsers and showInvitations decide separately
        // which lists get observed.
        when (propertySettingsViewModel.role) {
            "member" -> {
                if (propertySettingsViewModel.showUsers) {
                    propertySettingsViewModel.propertyMembersFlow.observe(viewLifecycleOwner, mPresenter.usersObserver)
                }
                if (propertySettingsViewModel.showInvitations) {
                    propertySettingsViewModel.memberInvitationsFlow.observe(viewLifecycleOwner, mPresenter.invitationsObserver)
                }
            }
            "neighbour" -> {
                if (propertySettingsViewModel.showUsers) {
                    propertySettingsViewModel.propertyNeighboursFlow.observe(viewLifecycleOwner, mPresenter.usersObserver)
                }
                if (propertySettingsViewModel.showInvitations) {
                    propertySettingsViewModel.neighbourInvitationsFlow.observe(viewLifecycleOwner, mPresenter.invitationsObserver)
                }
            }
        }
    }

    @OnClick(R.id.done)
    internal fun done() {
        back()
    }

    @OnClick(R.id.invite)
    internal fun invite() {
        // Navigates to the invite destination through the generated directions for this fragment.
        findNavController().navigate(
                ManageContactsFragmentDirections.toInvite()
        )
    }

    private fun deleteUser(propertyUser: PropertyUser) {
        // Shows a confirmation first. The "no" button has no listener and only closes the dialog.
        // Only "yes" goes on to removeUser. The message names the user by first name.
        AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { _, _ -> removeUser(propertyUser) }
                .setMessage(getString(R.string.are_you_sure_you_want_to_remove_from_property, propertyUser.firstName))
                .show()
    }

    private fun removeUser(propertyUser: PropertyUser) {
        // Does not start until the view lifecycle is at least STARTED, and it is cancelled when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                // Only HUB6APIRequestException is caught. Any other exception leaves the
                // coroutine, but the finally block still hides the loading view.
                propertySettingsViewModel.removeUser(propertyUser.userId)
            } catch (e: HUB6APIRequestException) {
                // API errors are reported to the user in a dialog
                AlertDialog.Builder(requireContext())
                        .setMessage(e.message ?: e.toString())
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            } finally {
                mLoading.hide()
            }
        }
    }

    private fun deleteInvitation(invitation: Invitation) {
        // Same confirmation as deleteUser and the same message string, filled with the
        // invitation's contact instead of a first name.
        AlertDialog.Builder(requireContext())
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes) { _, _ -> removeInvitation(invitation) }
                .setMessage(getString(R.string.are_you_sure_you_want_to_remove_from_property, invitation.contact))
                .show()
    }

    private fun removeInvitation(invitation: Invitation) {
        // Follows the same show, call, report and hide sequence as removeUser, but removes by
        // invitation id.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            try {
                mLoading.show()
                propertySettingsViewModel.removeInvitation(invitation.id)
            } catch (e: HUB6APIRequestException) {
                // API errors are reported to the user in a dialog
                AlertDialog.Builder(requireContext())
                        .setMessage(e.message ?: e.toString())
                        .setPositiveButton(android.R.string.ok, null)
                        .show()
            } finally {
                mLoading.hide()
            }
        }
    }
}
