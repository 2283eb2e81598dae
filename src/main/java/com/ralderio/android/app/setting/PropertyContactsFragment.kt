/*
 * Shows a property's contacts settings screen: avatars of members and neighbours, counts of
 * pending invitations, and invite and manage links. It reads these from a
 * PropertySettingsViewModel scoped to the propertySettingsFlow navigation graph, so other
 * destinations in that graph get the same instance. The view is inflated and bound first, and
 * observers are registered after that, so every handler finds its bound views set. Each click
 * handler writes role, showInvitations and showUsers on the shared view model before it navigates,
 * and the manage links and invite buttons show only when the current user's role is "owner".
 */
package com.ralderio.android.app.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.avatar.addAvatars
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.net.model.PropertyUser
import com.ralderio.android.wrapView
import javax.inject.Inject

class PropertyContactsFragment : Fragment(), Injectable {

    /**
     * Injected with the graph qualifier and kept lazy, so the factory is only read when the view
     * model is first requested.
     */
    @NavGraphQualifier
    @Inject
    internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

    @BindView(R.id.manageMemberInvitations)
    internal lateinit var mManageMemberInvitations: TextView

    @BindView(R.id.pendingMemberInvitations)
    internal lateinit var mPendingMemberInvitations: TextView

    @BindView(R.id.manageFamilyMembers)
    internal lateinit var mManageFamilyMembers: TextView

    @BindView(R.id.inviteMembers)
    internal lateinit var mInviteMembers: View

    @BindView(R.id.contactsExplanation)
    internal lateinit var mContactsExplanation: ConstraintLayout

    @BindView(R.id.expand)
    internal lateinit var mExpand: ImageView

    @BindView(R.id.memberAvatars)
    internal lateinit var mMemberAvatars: ConstraintLayout

    @BindView(R.id.neighbourAvatars)
    internal lateinit var mNeighbourAvatars: ConstraintLayout

    @BindView(R.id.manageNeighbours)
    internal lateinit var mManageNeighbours: TextView

    @BindView(R.id.inviteNeighbours)
    internal lateinit var mInviteNeighbours: View

    @BindView(R.id.manageNeighbourInvitations)
    internal lateinit var mManageNeighbourInvitations: TextView

    @BindView(R.id.pendingNeighbourInvitations)
    internal lateinit var mPendingNeighbourInvitations: TextView

    /**
     * Scoped to the navigation graph rather than the fragment, so values set here are still there
     * on the view model after navigating to another destination in propertySettingsFlow.
     */
    private val propertySettingsViewModel: PropertySettingsViewModel by navGraphViewModels(R.id.propertySettingsFlow) {
        navGraphViewModelFactory.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_property_contacts, container, false)
        // requireNotNull throws if the fragment is inflated without a parent container.
        return wrapView(root, requireNotNull(container), title = R.string.contacts)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observers in onActivityCreated fire, because every handler writes to
        // these lateinit views.
        bindViews()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        with(propertySettingsViewModel) {
            // Observing with viewLifecycleOwner stops updates when the view is destroyed, so
            // handlers never touch views from an old inflation.
            propertyMembersFlow.observe(viewLifecycleOwner, Observer(::onMembers))
            propertyNeighboursFlow.observe(viewLifecycleOwner, Observer(::onNeighbours))
            expandFlow.observe(viewLifecycleOwner, Observer(::onExpand))
            neighbourInvitationsFlow.observe(viewLifecycleOwner, Observer(::onNeighbourInvitations))
            memberInvitationsFlow.observe(viewLifecycleOwner, Observer(::onMemberInvitations))
            myRoleFlow.observe(viewLifecycleOwner, Observer(::onRole))
        }
    }

    @OnClick(R.id.manageNeighbours)
    internal fun onManageNeighbours() {
        // The three fields are set before navigate, so they are already on the shared view model
        // when the next screen reads it. Manage-users is users only, manage-invitations is
        // invitations only, and invite sets both flags to true.
        propertySettingsViewModel.role = "neighbour"
        propertySettingsViewModel.showInvitations = false
        propertySettingsViewModel.showUsers = true
        findNavController().navigate(PropertyContactsFragmentDirections.toManage())
    }

    @OnClick(R.id.manageNeighbourInvitations)
    internal fun onManageNeighbourInvitations() {
        propertySettingsViewModel.role = "neighbour"
        propertySettingsViewModel.showInvitations = true
        propertySettingsViewModel.showUsers = false
        findNavController().navigate(PropertyContactsFragmentDirections.toManage())
    }

    @OnClick(R.id.inviteNeighbours)
    internal fun inviteNeighbours() {
        propertySettingsViewModel.role = "neighbour"
        propertySettingsViewModel.showInvitations = true
        propertySettingsViewModel.showUsers = true
        findNavController().navigate(PropertyContactsFragmentDirections.toInvite())
    }

    @OnClick(R.id.manageFamilyMembers)
    internal fun onManageMembers() {
        propertySettingsViewModel.role = "member"
        propertySettingsViewModel.showInvitations = false
        propertySettingsViewModel.showUsers = true
        findNavController().navigate(PropertyContactsFragmentDirections.toManage())
    }

    @OnClick(R.id.manageMemberInvitations)
    internal fun onManageMemberInvitations() {
        propertySettingsViewModel.role = "member"
        propertySettingsViewModel.showInvitations = true
        propertySettingsViewModel.showUsers = false
        findNavController().navigate(PropertyContactsFragmentDirections.toManage())
    }

    @OnClick(R.id.inviteMembers)
    internal fun inviteMembers() {
        propertySettingsViewModel.role = "member"
        propertySettingsViewModel.showInvitations = true
        propertySettingsViewModel.showUsers = true
        findNavController().navigate(PropertyContactsFragmentDirections.toInvite())
    }

    @OnClick(R.id.explain)
    internal fun toggleExpand() {
        // Only flips state in the view model, and onExpand redraws the explanation from the new
        // value.
        propertySettingsViewModel.toggleExpand()
    }

    /**
     * The pair holds the list and the current user's role. A null pair or null list leaves the
     * views unchanged, while an empty list still clears the avatars and hides the link.
     */
    private fun onMembers(members: Pair<List<PropertyUser>?, String?>?) {
        members?.let { (list, role) ->
            list?.let {
                mMemberAvatars.addAvatars(it)
                // Shown only for a non-empty list with role "owner". For example, three members
                // with role "member" gives GONE, and the same list with "owner" gives VISIBLE.
                mManageFamilyMembers.visibility = if (it.isEmpty() || role != "owner") View.GONE else View.VISIBLE
            }
        }
    }

    private fun onNeighbours(neighbours: Pair<List<PropertyUser>?, String?>?) {
        neighbours?.let { (list, role) ->
            list?.let {
                mNeighbourAvatars.addAvatars(it)
                // Same rule as for members: hidden when there are no neighbours or the user is not
                // an owner.
                mManageNeighbours.visibility = if (it.isEmpty() || role != "owner") View.GONE else View.VISIBLE
            }
        }
    }

    private fun onExpand(expand: Boolean?) {
        // A null value counts as collapsed, so the explanation starts hidden until the flow emits
        // true.
        val expand2: Boolean = expand ?: false
        // The arrow turns to 90 degrees when expanded and 270 when collapsed.
        mExpand.rotation = if (expand2) 90F else 270F
        mContactsExplanation.visibility = if (expand2) View.VISIBLE else View.GONE
    }

    private fun onNeighbourInvitations(invitations: Pair<List<Invitation>?, String?>?) {
        invitations?.let { (list, role) ->
            list?.let {
                // The count is formatted into the string resource, so two invitations fill it with
                // 2. The text is set even when the manage link below is hidden.
                mPendingNeighbourInvitations.text = requireContext().getString(
                    R.string.pending_invitations,
                    it.size
                )
                mManageNeighbourInvitations.visibility = if (it.isEmpty() || role != "owner") View.GONE else View.VISIBLE
            }
        }
    }

    private fun onMemberInvitations(invitations: Pair<List<Invitation>?, String?>?) {
        invitations?.let { (list, role) ->
            list?.let {
                mPendingMemberInvitations.text = requireContext().getString(
                    R.string.pending_invitations,
                    it.size
                )
                // The manage link needs at least one pending invitation and the "owner" role, so
                // an owner with zero invitations sees the count but no link.
                mManageMemberInvitations.visibility = if (it.isEmpty() || role != "owner") View.GONE else View.VISIBLE
            }
        }
    }

    private fun onRole(role: String?) {
        // Both invite buttons follow the role alone. A null or non-owner role hides them, whatever
        // the list contents.
        listOf(mInviteMembers, mInviteNeighbours).forEach {
            it.visibility = if (role != "owner") View.GONE else View.VISIBLE
        }
    }
}
