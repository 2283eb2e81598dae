/*
 * Shows how many friends and pending invitations the circle holds, and offers three buttons that
 * open the contacts-invite, recipient and friends-editing screens. The layout is inflated and
 * wrapped under the circle title. ButterKnife then binds the two counters, and only after that
 * does the fragment observe the shared FriendViewModel, whose two streams write their list sizes
 * into those counters.
 */
package com.ralderio.android.app.friend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import butterknife.BindView
import butterknife.OnClick
import com.ralderio.android.R
import com.ralderio.android.app.ViewModelFactory
import com.ralderio.android.app.friend.data.Friend
import com.ralderio.android.app.friend.data.Invitation
import com.ralderio.android.bindViews
import com.ralderio.android.di.Injectable
import com.ralderio.android.di.NavGraphQualifier
import com.ralderio.android.wrapView
import javax.inject.Inject

class ManageCircleFragment : Fragment(), Injectable {

  /**
   * The factory is lazy because building it looks up the circleFlow back stack entry, which must
   * wait until friendViewModel is first read.
   */
  @Inject
  @NavGraphQualifier
  internal lateinit var navGraphViewModelFactory: Lazy<ViewModelFactory>

  @BindView(R.id.numFriends)
  internal lateinit var mNumFriends: TextView

  @BindView(R.id.numInvitations)
  internal lateinit var mNumInvitations: TextView

  /**
   * The model is stored against the circleFlow navigation graph, so screens in that graph that
   * request it this way share one instance.
   */
  private val friendViewModel: FriendViewModel by navGraphViewModels(R.id.circleFlow) {
    navGraphViewModelFactory.value
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // requireNotNull throws IllegalArgumentException if the fragment is added without a parent
    // container.
    return wrapView(
        inflater.inflate(R.layout.fragment_manage_circle, container, false),
        requireNotNull(container),
        title = R.string.circle)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindViews()
  }

  /**
   * Observing here, after bindViews ran in onViewCreated, keeps the callbacks from touching
   * unbound TextViews. Tying them to viewLifecycleOwner drops them when the view is destroyed.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    friendViewModel.friendsFlow.observe(viewLifecycleOwner) {
      onFriends(it)
    }

    friendViewModel.invitationsFlow.observe(viewLifecycleOwner) {
      onInvitations(it)
    }
  }

  @OnClick(R.id.inviteFromContacts)
  internal fun inviteFromContacts() {
    findNavController().navigate(ManageCircleFragmentDirections.toInviteContacts())
  }

  @OnClick(R.id.inviteFriends)
  internal fun inviteFriends() {
    findNavController().navigate(ManageCircleFragmentDirections.toRecipient())
  }

  @OnClick(R.id.onEdit)
  internal fun onEdit() {
    findNavController().navigate(ManageCircleFragmentDirections.toFriends())
  }

  private fun onFriends(friends: List<Friend>?) {
    // A null list leaves the previous text in place; with three friends, num_friends is formatted
    // with 3.
    friends?.apply {
      mNumFriends.text = getString(R.string.num_friends, size)
    }
  }

  private fun onInvitations(invitations: List<Invitation>?) {
    invitations?.apply {
      mNumInvitations.text = requireContext().getString(R.string.pending_invitations, size)
    }
  }
}
